/*
 * Models a place as the backend sends it for Gson, with nested types that choose how the map's pin
 * snaps for a GPS fix of a given accuracy. Most fields are boxed, so a key missing from the JSON
 * stays null rather than 0. getLatLng and isOrderLocation turn those nullable values into a point
 * or a flag. GPSSnappingConfig holds a list of SnappingConfig ranges, and findSnappingConfig walks
 * that list in order, asks each entry's matches about the accuracy and returns the first hit. The
 * object carries every key TrimmedLocation has, plus the place id and type, latitude and
 * longitude, poi id, POIs, address template and location prompt.
 */
package com.zomato.android.locationkit.data;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.IconData;
import java.io.Serializable;
import java.util.List;

/**
 * A place the app serves, as the backend resolves it: its name, its place id and kind, where it
 * is, and the city, subzone and entity it belongs to.
 */
public class ZomatoLocation implements Serializable {
    /**
     * The only field the one-argument constructor sets; the rest stay null, and
     * googleSearchEnabled stays false.
     */
    @SerializedName("entity_name") private String entityName;
    @SerializedName("place_id") private String placeId;
    @SerializedName("place_type") private String placeType;
    /**
     * latitude and longitude are the pair that getLatLng reads. It ignores the entity,
     * user-defined, location and lat/lon pairs, which are separate fields.
     */
    @SerializedName("latitude") private Double latitude;
    @SerializedName("longitude") private Double longitude;
    @SerializedName("poi_id") private String poiId;
    @SerializedName("display_title") private String displayTitle;
    @SerializedName("display_subtitle") private String displaySubtitle;
    @SerializedName("entity_latitude") private Double entityLatitude;
    @SerializedName("entity_longitude") private Double entityLongitude;
    /**
     * Stays null when the backend sends no pois. getPois returns this same list, so changes made
     * to it show in this object.
     */
    @SerializedName("pois") private List<POIData> pois;
    @SerializedName("address_template") private String addressTemplate;
    /**
     * An Integer rather than a boolean: isOrderLocation treats only 1 as true, so 0, 2 and null
     * all read as false.
     */
    @SerializedName("order_location") private Integer orderLocation;
    @SerializedName("place") private String place;
    /**
     * For this object's city, City.useMiles returns false both when use_miles is false and when it
     * is missing.
     */
    @SerializedName("city") private City city;
    @SerializedName("icon") private IconData icon;
    @SerializedName("distance_text") private String distanceText;
    @SerializedName("entity_title") private String entityTitle;
    @SerializedName("entity_subtitle") private String entitySubtitle;
    @SerializedName("city_id") private Integer cityId;
    @SerializedName("location_id") private Integer locationId;
    @SerializedName("delivery_subzone_alias_id") private Integer deliverySubzoneAliasId;
    @SerializedName("entity_id") private Integer entityId;
    @SerializedName("entity_name_alias") private String entityNameAlias;
    @SerializedName("entity_type") private String entityType;
    @SerializedName("location_type") private String locationType;
    @SerializedName("user_defined_latitude") private Double userDefinedLatitude;
    @SerializedName("user_defined_longitude") private Double userDefinedLongitude;
    @SerializedName("location_latitude") private Double locationLatitude;
    @SerializedName("location_longitude") private Double locationLongitude;
    /**
     * Primitive, unlike the fields around it, so a missing key leaves it false.
     */
    @SerializedName("google_search_enabled") private boolean googleSearchEnabled;
    @SerializedName("address_id") private Integer addressId;
    @SerializedName("location_alias") private String locationAlias;
    @SerializedName("distance") private Double distance;
    @SerializedName("lat") private Double lat;
    @SerializedName("lon") private Double lon;
    /**
     * Boxed Boolean with three states; unboxing it while it is null throws NullPointerException.
     */
    @SerializedName("should_refresh") private Boolean shouldRefresh;
    @SerializedName("poi_status") private String poiStatus;
    /**
     * LocationPrompt declares no fields, so Gson keeps only whether the object was present in the
     * JSON, not anything inside it.
     */
    @SerializedName("location_prompt") private LocationPrompt locationPrompt;

    /**
     * Gson can use this no-argument constructor to create the object before it fills the fields by
     * reflection.
     */
    public ZomatoLocation() {
    }

    public ZomatoLocation(String entityName) {
        this.entityName = entityName;
    }

    /**
     * Sets the name, place id, type and coordinates; passing a null coordinate here makes
     * getLatLng return null.
     */
    public ZomatoLocation(String entityName, String placeId, String placeType, Double latitude, Double longitude) {
        this.entityName = entityName;
        this.placeId = placeId;
        this.placeType = placeType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Only the five-argument constructor and Gson set placeId, placeType, latitude and longitude,
     * because no setters exist for them.
     */
    public String getEntityName() { return entityName; }
    public void setEntityName(String entityName) { this.entityName = entityName; }
    public String getPlaceId() { return placeId; }
    public String getPlaceType() { return placeType; }
    public Double getLatitude() { return latitude; }
    public Double getLongitude() { return longitude; }
    public String getPoiId() { return poiId; }
    public void setPoiId(String poiId) { this.poiId = poiId; }
    public String getDisplayTitle() { return displayTitle; }
    public void setDisplayTitle(String displayTitle) { this.displayTitle = displayTitle; }
    public String getDisplaySubtitle() { return displaySubtitle; }
    public void setDisplaySubtitle(String displaySubtitle) { this.displaySubtitle = displaySubtitle; }
    public Double getEntityLatitude() { return entityLatitude; }
    public void setEntityLatitude(Double entityLatitude) { this.entityLatitude = entityLatitude; }
    public Double getEntityLongitude() { return entityLongitude; }
    public void setEntityLongitude(Double entityLongitude) { this.entityLongitude = entityLongitude; }
    public List<POIData> getPois() { return pois; }
    public void setPois(List<POIData> pois) { this.pois = pois; }
    public String getAddressTemplate() { return addressTemplate; }
    public void setAddressTemplate(String addressTemplate) { this.addressTemplate = addressTemplate; }
    /**
     * Returns the raw Integer, null included; isOrderLocation gives the boolean view.
     */
    public Integer getOrderLocation() { return orderLocation; }
    public void setOrderLocation(Integer orderLocation) { this.orderLocation = orderLocation; }
    public String getPlace() { return place; }
    public void setPlace(String place) { this.place = place; }
    public City getCity() { return city; }
    public void setCity(City city) { this.city = city; }
    public IconData getIcon() { return icon; }
    public void setIcon(IconData icon) { this.icon = icon; }
    public String getDistanceText() { return distanceText; }
    public void setDistanceText(String distanceText) { this.distanceText = distanceText; }
    public String getEntityTitle() { return entityTitle; }
    public void setEntityTitle(String entityTitle) { this.entityTitle = entityTitle; }
    public String getEntitySubtitle() { return entitySubtitle; }
    public void setEntitySubtitle(String entitySubtitle) { this.entitySubtitle = entitySubtitle; }
    public Integer getCityId() { return cityId; }
    public void setCityId(Integer cityId) { this.cityId = cityId; }
    public Integer getLocationId() { return locationId; }
    public void setLocationId(Integer locationId) { this.locationId = locationId; }
    public Integer getDeliverySubzoneAliasId() { return deliverySubzoneAliasId; }
    public void setDeliverySubzoneAliasId(Integer deliverySubzoneAliasId) { this.deliverySubzoneAliasId = deliverySubzoneAliasId; }
    public Integer getEntityId() { return entityId; }
    public void setEntityId(Integer entityId) { this.entityId = entityId; }
    public String getEntityNameAlias() { return entityNameAlias; }
    public void setEntityNameAlias(String entityNameAlias) { this.entityNameAlias = entityNameAlias; }
    public String getEntityType() { return entityType; }
    public void setEntityType(String entityType) { this.entityType = entityType; }
    public String getLocationType() { return locationType; }
    public void setLocationType(String locationType) { this.locationType = locationType; }
    public Double getUserDefinedLatitude() { return userDefinedLatitude; }
    public void setUserDefinedLatitude(Double userDefinedLatitude) { this.userDefinedLatitude = userDefinedLatitude; }
    public Double getUserDefinedLongitude() { return userDefinedLongitude; }
    public void setUserDefinedLongitude(Double userDefinedLongitude) { this.userDefinedLongitude = userDefinedLongitude; }
    public Double getLocationLatitude() { return locationLatitude; }
    public void setLocationLatitude(Double locationLatitude) { this.locationLatitude = locationLatitude; }
    public Double getLocationLongitude() { return locationLongitude; }
    public void setLocationLongitude(Double locationLongitude) { this.locationLongitude = locationLongitude; }
    public boolean isGoogleSearchEnabled() { return googleSearchEnabled; }
    public void setGoogleSearchEnabled(boolean googleSearchEnabled) { this.googleSearchEnabled = googleSearchEnabled; }
    public Integer getAddressId() { return addressId; }
    public void setAddressId(Integer addressId) { this.addressId = addressId; }
    public String getLocationAlias() { return locationAlias; }
    public void setLocationAlias(String locationAlias) { this.locationAlias = locationAlias; }
    public Double getDistance() { return distance; }
    public void setDistance(Double distance) { this.distance = distance; }
    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double getLon() { return lon; }
    public void setLon(Double lon) { this.lon = lon; }
    public Boolean getShouldRefresh() { return shouldRefresh; }
    public void setShouldRefresh(Boolean shouldRefresh) { this.shouldRefresh = shouldRefresh; }
    public String getPoiStatus() { return poiStatus; }
    public void setPoiStatus(String poiStatus) { this.poiStatus = poiStatus; }
    public LocationPrompt getLocationPrompt() { return locationPrompt; }
    public void setLocationPrompt(LocationPrompt locationPrompt) { this.locationPrompt = locationPrompt; }
    /** Whether the place is one the user orders to (its order_location is 1). */
    public boolean isOrderLocation() { return orderLocation != null && orderLocation == 1; }
    /** The place's coordinates, when it has both. */
    public LatLng getLatLng() { return latitude != null && longitude != null ? new LatLng(latitude, longitude) : null; }
    /** How the map's pin snaps to this place: within [minAccuracy, maxAccuracy] metres of GPS accuracy, to [radius] metres. */
    public static class SnappingConfig implements Serializable {
        /**
         * Both bounds are inclusive, and a null bound leaves that end open. Example: min 0 and max
         * 50 match accuracy 50 but not 51; min null and max 20 match -5 as well, since no lower
         * bound is checked.
         */
        @SerializedName("min_accuracy")
        private Integer minAccuracy;
        @SerializedName("max_accuracy")
        private Integer maxAccuracy;
        /**
         * Read only through getRadius; matches never looks at it, so the radius plays no part in
         * choosing a config.
         */
        @SerializedName("radius")
        private Integer radius;

        /**
         * No-argument constructor for Gson. All three fields stay null, so a config made this way
         * matches every accuracy.
         */
        public SnappingConfig() {
        }

        /**
         * Nothing checks that minAccuracy is at most maxAccuracy; with min 30 and max 10, no
         * accuracy satisfies both bounds, so matches returns false.
         */
        public SnappingConfig(Integer minAccuracy, Integer maxAccuracy, Integer radius) {
            this.minAccuracy = minAccuracy;
            this.maxAccuracy = maxAccuracy;
            this.radius = radius;
        }

        /**
         * Can be null even for a config that matches, so callers check it before unboxing.
         */
        public Integer getRadius() {
            return radius;
        }

        /** Whether a fix of [accuracy] metres falls in this config's range (an open end takes any). */
        public boolean matches(int accuracy) {
            // Each boxed bound is unboxed only after its null check, so an open end never throws.
            return (minAccuracy == null || accuracy >= minAccuracy) && (maxAccuracy == null || accuracy <= maxAccuracy);
        }
    }

    /** The pin snapping the backend configures for GPS fixes, by their accuracy. */
    public static class GPSSnappingConfig implements Serializable {
        /**
         * Read from add_address_config. Order matters, because findSnappingConfig returns the
         * first match, so an earlier entry wins over a later one that overlaps it.
         */
        @SerializedName("add_address_config")
        private List<SnappingConfig> addAddressConfig;

        /**
         * Stores the caller's list itself, not a copy.
         */
        public GPSSnappingConfig(List<SnappingConfig> addAddressConfig) {
            this.addAddressConfig = addAddressConfig;
        }

        /**
         * Returns that same list, which is null when the key was absent; findSnappingConfig
         * accepts a null list.
         */
        public List<SnappingConfig> getAddAddressConfig() {
            return addAddressConfig;
        }

        /** The first of [configs] whose range holds [accuracy]; none without configs. */
        public static SnappingConfig findSnappingConfig(int accuracy, List<SnappingConfig> configs) {
            // A null list gives null instead of throwing. An empty list also ends in null, after a
            // loop that runs zero times.
            if (configs == null) {
                return null;
            }
            for (SnappingConfig config : configs) {
                // Null entries are skipped rather than dereferenced. Example: with configs [0–20
                // radius 10, 10–50 radius 25], accuracy 15 returns the first config, accuracy 40
                // the second, and accuracy 60 returns null.
                if (config != null && config.matches(accuracy)) {
                    return config;
                }
            }
            // Reached when no entry matches, so callers treat null as no snapping configured for
            // this accuracy.
            return null;
        }
    }

    /** The prompt shown to update this place. */
    public static class LocationPrompt implements Serializable {
    }
}
