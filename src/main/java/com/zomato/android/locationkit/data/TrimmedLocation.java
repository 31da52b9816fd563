/*
 * Holds a flattened copy of a location's fields that Gson writes and reads back under the same
 * JSON keys as ZomatoLocation. Values come in one by one through the setters. Only the city id and
 * the city have getters, so the other fields leave the object only when it is serialized, since
 * Gson reads private fields by reflection. The two primitive booleans read false, not null, when
 * their keys are absent.
 */
package com.zomato.android.locationkit.data;

import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.IconData;
import java.io.Serializable;

/**
 * The part of a {@link ZomatoLocation} the app caches between runs, under the same JSON names.
 */
public class TrimmedLocation implements Serializable {
    /**
     * Boxed, so an unknown city id stays null instead of 0, and Gson by default omits null fields
     * when writing.
     */
    @SerializedName("city_id") private Integer cityId;
    @SerializedName("location_id") private Integer locationId;
    /**
     * The same City type that ZomatoLocation uses, carrying the city's name and its miles flag.
     */
    @SerializedName("city") private City city;
    @SerializedName("delivery_subzone_alias_id") private Integer deliverySubzoneAliasId;
    @SerializedName("entity_id") private Integer entityId;
    @SerializedName("entity_name") private String entityName;
    @SerializedName("entity_name_alias") private String entityNameAlias;
    @SerializedName("entity_title") private String entityTitle;
    @SerializedName("entity_subtitle") private String entitySubtitle;
    @SerializedName("entity_type") private String entityType;
    @SerializedName("location_type") private String locationType;
    /**
     * Three coordinate pairs are kept apart here: the entity's, the user-defined point and the
     * location's. None of them is derived from another.
     */
    @SerializedName("entity_latitude") private Double entityLatitude;
    @SerializedName("entity_longitude") private Double entityLongitude;
    @SerializedName("user_defined_latitude") private Double userDefinedLatitude;
    @SerializedName("user_defined_longitude") private Double userDefinedLongitude;
    @SerializedName("location_latitude") private Double locationLatitude;
    @SerializedName("location_longitude") private Double locationLongitude;
    /**
     * A primitive boolean, unlike the Integer order_location that ZomatoLocation holds, so this
     * field reads false when the key is absent.
     */
    @SerializedName("order_location") private boolean orderLocation;
    /**
     * Also primitive, so false is both its default and its value when the key is missing.
     */
    @SerializedName("google_search_enabled") private boolean googleSearchEnabled;
    @SerializedName("address_id") private Integer addressId;
    @SerializedName("place") private String place;
    @SerializedName("display_title") private String displayTitle;
    @SerializedName("display_subtitle") private String displaySubtitle;
    @SerializedName("location_alias") private String locationAlias;
    /**
     * Java serialization of this object also writes the icon, because the field is not transient,
     * so it fails with NotSerializableException unless IconData is Serializable.
     */
    @SerializedName("icon") private IconData icon;
    /**
     * distance holds the number and distance_text its shown form; nothing here keeps the two in
     * step.
     */
    @SerializedName("distance") private Double distance;
    @SerializedName("distance_text") private String distanceText;
    /**
     * lat and lon are one more coordinate pair beside those above, set on their own through setLat
     * and setLon.
     */
    @SerializedName("lat") private Double lat;
    @SerializedName("lon") private Double lon;
    /**
     * Boxed Boolean with three states: true, false, or null when never set.
     */
    @SerializedName("should_refresh") private Boolean shouldRefresh;
    @SerializedName("poi_status") private String poiStatus;

    /**
     * These are the only two getters; every other field is write-only from Java code.
     */
    public Integer getCityId() { return cityId; }
    public City getCity() { return city; }
    /**
     * Each setter stores its value exactly as given, null included, with no range check, so
     * nothing keeps a latitude within -90 to 90.
     */
    public void setCityId(Integer cityId) { this.cityId = cityId; }
    public void setLocationId(Integer locationId) { this.locationId = locationId; }
    public void setCity(City city) { this.city = city; }
    public void setDeliverySubzoneAliasId(Integer deliverySubzoneAliasId) { this.deliverySubzoneAliasId = deliverySubzoneAliasId; }
    public void setEntityId(Integer entityId) { this.entityId = entityId; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public void setEntityNameAlias(String entityNameAlias) { this.entityNameAlias = entityNameAlias; }
    public void setEntityTitle(String entityTitle) { this.entityTitle = entityTitle; }
    public void setEntitySubtitle(String entitySubtitle) { this.entitySubtitle = entitySubtitle; }
    public void setEntityType(String entityType) { this.entityType = entityType; }
    public void setLocationType(String locationType) { this.locationType = locationType; }
    public void setEntityLatitude(Double entityLatitude) { this.entityLatitude = entityLatitude; }
    public void setEntityLongitude(Double entityLongitude) { this.entityLongitude = entityLongitude; }
    public void setUserDefinedLatitude(Double userDefinedLatitude) { this.userDefinedLatitude = userDefinedLatitude; }
    public void setUserDefinedLongitude(Double userDefinedLongitude) { this.userDefinedLongitude = userDefinedLongitude; }
    public void setLocationLatitude(Double locationLatitude) { this.locationLatitude = locationLatitude; }
    public void setLocationLongitude(Double locationLongitude) { this.locationLongitude = locationLongitude; }
    public void setOrderLocation(boolean orderLocation) { this.orderLocation = orderLocation; }
    public void setGoogleSearchEnabled(boolean googleSearchEnabled) { this.googleSearchEnabled = googleSearchEnabled; }
    public void setAddressId(Integer addressId) { this.addressId = addressId; }
    public void setPlace(String place) { this.place = place; }
    public void setDisplayTitle(String displayTitle) { this.displayTitle = displayTitle; }
    public void setDisplaySubtitle(String displaySubtitle) { this.displaySubtitle = displaySubtitle; }
    public void setLocationAlias(String locationAlias) { this.locationAlias = locationAlias; }
    public void setIcon(IconData icon) { this.icon = icon; }
    public void setDistance(Double distance) { this.distance = distance; }
    public void setDistanceText(String distanceText) { this.distanceText = distanceText; }
    public void setLat(Double lat) { this.lat = lat; }
    public void setLon(Double lon) { this.lon = lon; }
    public void setShouldRefresh(Boolean shouldRefresh) { this.shouldRefresh = shouldRefresh; }
    public void setPoiStatus(String poiStatus) { this.poiStatus = poiStatus; }
}
