/*
 * Maps JSON response streams onto model classes annotated for Gson through static methods, most of
 * which hand the stream, the shared Gson from GsonProvider and a target class to I.g and cast the
 * result. Many methods read a wrapper type first and then unwrap it, either through a getter on a
 * model's own container or through the nested container classes here, which walk a list of
 * per-item wrappers and pull out each item. The containers differ on an absent list: some return
 * an empty list and others return null, so callers must check which one they depend on. No state
 * is kept between calls.
 */
package com.application.zomato.app;

import androidx.camera.camera2.internal.I;

import com.application.zomato.appblocker.AppStartResponse;
import com.application.zomato.data.AccountBanner;
import com.application.zomato.data.CityDetails;
import com.application.zomato.data.Cuisine;
import com.application.zomato.data.LeaderboardWrapper;
import com.application.zomato.data.NotificationPreferences;
import com.application.zomato.data.Recommendation;
import com.application.zomato.data.RecommendationsContainer;
import com.application.zomato.data.ReviewResponse;
import com.application.zomato.data.SavedOffersResponse;
import com.application.zomato.data.ThanksLikesCollection;
import com.application.zomato.data.UserCollectionWrapper;
import com.application.zomato.data.UserStatistics;
import com.application.zomato.data.ZNotificationCollection;
import com.application.zomato.data.ZUploadedPhotos;
import com.application.zomato.data.googleDistance.GoogleDistanceMatrix;
import com.application.zomato.red.data.RedConfig;
import com.application.zomato.red.unrated.GoldFeedbackDetails;
import com.application.zomato.search.nitrosearchsuggestions.model.data.model.SearchSuggestion;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.library.zomato.commonskit.GsonProvider;
import com.library.zomato.ordering.data.FilterCategory;
import com.library.zomato.ordering.data.FilterCategoryResponse;
import com.zomato.android.zcommons.aerobar.AerobarApiResponse;
import com.zomato.commons.network.BaseGsonParser;
import com.zomato.library.mediakit.model.UserTag;
import com.zomato.library.mediakit.model.UsersTagContainer;
import com.zomato.restaurantkit.newRestaurant.data.Establishment;
import com.zomato.restaurantkit.newRestaurant.data.Menu;
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType;
import com.zomato.restaurantkit.newRestaurant.data.TextMenu;
import com.zomato.restaurantkit.newRestaurant.data.user.User;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.Restaurant;
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ZCollectionResponse;
import com.zomato.zdatakit.restaurantModals.ManagementComment;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.Showcase;
import com.zomato.zdatakit.restaurantModals.ZComment;
import com.zomato.zdatakit.restaurantModals.ZEvent;
import com.zomato.zdatakit.restaurantModals.ZLocation;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.Follow;
import com.zomato.zdatakit.userModals.ReviewLimit;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * Every member added here is static, so callers never need an instance of this class.
 */
public class GsonParser extends BaseGsonParser {

    public static final int DEFAULT_MODE = 0;

    /**
     * The whole stream is read as a ZNotificationCollection with no unwrapping; the single-object
     * parsers below follow the same steps with other target classes.
     */
    public static ZNotificationCollection parseNotificationCollection(InputStream is) {
        return (ZNotificationCollection) I.g(is, GsonProvider.getGson(), ZNotificationCollection.class);
    }

    public static ZPhotoDetails parsePhotoDetails(InputStream inputStream) {
        return (ZPhotoDetails) I.g(inputStream, GsonProvider.getGson(), ZPhotoDetails.class);
    }

    /**
     * Because getRestaurants never returns null, a response without a restaurants key yields an
     * empty list; a null container from I.g, however, throws NullPointerException at the getter
     * call.
     */
    public static ArrayList<Restaurant> parseRestaurants(InputStream inputStream) {
        ArrayList<Restaurant> restaurantArrayList = new ArrayList<Restaurant>();
        RestaurantsContainer obj = (RestaurantsContainer) I.g(inputStream, GsonProvider.getGson(), RestaurantsContainer.class);
        restaurantArrayList = obj.getRestaurants();
        return restaurantArrayList;
    }

    /**
     * The stream must be shaped as RedConfig.RedConfigContainer, not as a bare config, since only
     * the inner config is returned.
     */
    public static RedConfig parseRedConfig(InputStream inputStream) {
        RedConfig.RedConfigContainer container = (RedConfig.RedConfigContainer) I.g(inputStream, GsonProvider.getGson(), RedConfig.RedConfigContainer.class);
        return container.getRedConfig();
    }

    /**
     * The response-to-map conversion is done by the static FilterCategoryResponse.getFiltersData,
     * which receives the parsed response as it is, null included.
     */
    public static HashMap<String, FilterCategory> parseFilterCategories(InputStream inputStream) {
        FilterCategoryResponse data = (FilterCategoryResponse) I.g(inputStream, GsonProvider.getGson(), FilterCategoryResponse.class);
        return FilterCategoryResponse.getFiltersData(data);
    }

    public static GoldFeedbackDetails.Container parseGoldFeedback(InputStream inputStream) {
        return (GoldFeedbackDetails.Container) I.g(inputStream, GsonProvider.getGson(), GoldFeedbackDetails.Container.class);
    }

    /**
     * Mirrors a JSON object whose restaurants key holds per-item wrappers; each
     * Restaurant.Container is unwrapped in JSON order, so two wrappers give a two-element list and
     * a missing key gives an empty list rather than null.
     */
    public static class RestaurantsContainer implements Serializable {
        @Expose
        @SerializedName("restaurants")
        ArrayList<Restaurant.Container> restaurantContainers;
        public ArrayList<Restaurant> getRestaurants() {
            ArrayList<Restaurant> restaurantArrayList = new ArrayList<Restaurant>();
            if(restaurantContainers != null) {
                for (Restaurant.Container container : restaurantContainers) {
                    restaurantArrayList.add(container.getRestaurant());
                }
            }
            return restaurantArrayList;
        }
    }

    /**
     * The list is whatever ZEvent.ArrayContainer.getEvents returns; this method adds no null
     * handling of its own.
     */
    public static ArrayList<ZEvent> parseEvents(InputStream inputStream) {

        ArrayList<ZEvent> events;

        ZEvent.ArrayContainer framework = (ZEvent.ArrayContainer) I.g(inputStream, GsonProvider.getGson(), ZEvent.ArrayContainer.class);

        events = framework.getEvents();
        return events;
    }

    public static Review parseReview(InputStream is) {
        return (Review) I.g(is, GsonProvider.getGson(), Review.class);

    }

    /**
     * Review limits sit inside a user payload, so the stream is read as a full User and only its
     * review limit is returned.
     */
    public static ReviewLimit parseReviewLimit(InputStream is){
        User container = (User) I.g(is, GsonProvider.getGson(), User.class);
        return container.getReviewLimit();
    }

    /**
     * The stream is read as the saved offers wrapper and only its inner SavedOffersResponse is
     * passed back.
     */
    public static SavedOffersResponse parseSavedOffers(InputStream is){
        SavedOffersResponse.Container container = (SavedOffersResponse.Container) I.g(is, GsonProvider.getGson(), SavedOffersResponse.Container.class);
        return container.getSavedOffersResponse();
    }
    /**
     * Returns whatever ZLocation.OuterContainer.getLocations yields, null included.
     */
    public static ArrayList<ZLocation> parseLocations(InputStream inputStream) {

        ArrayList<ZLocation> locations;

        ZLocation.OuterContainer container = (ZLocation.OuterContainer) I.g(inputStream, GsonProvider.getGson(), ZLocation.OuterContainer.class);
        locations = container.getLocations();

        return locations;
    }

    /**
     * The suggestion list is unwrapped from SearchSuggestion.OuterContainer; the declared checked
     * exceptions are not thrown by any statement in this body.
     */
    public static ArrayList<SearchSuggestion> parseSearchSuggestions(InputStream inputStream) throws ParserConfigurationException, IOException, SAXException {
        ArrayList<SearchSuggestion> suggestions;
        SearchSuggestion.OuterContainer container = (SearchSuggestion.OuterContainer) I.g(inputStream, GsonProvider.getGson(), SearchSuggestion.OuterContainer.class);
        suggestions = container.getSuggestions();
        return suggestions;
    }

    public static Showcase parseShowcase(InputStream is) {
      return (Showcase) I.g(is, GsonProvider.getGson(), Showcase.class);
    }

    /**
     * Takes the same steps as parseFollowList: both read FollowsContainer and return its
     * never-null list.
     */
    public static ArrayList<Follow> parseFollows(InputStream is) {
        ArrayList<Follow> followArrayList;
        FollowsContainer followsContainer = (FollowsContainer) I.g(is, GsonProvider.getGson(), FollowsContainer.class);
        followArrayList = followsContainer.getFollowArraylist();
        return followArrayList;
    }

    /**
     * The users key holds per-item Follow wrappers; getFollowArraylist unwraps each with
     * getFollowObject and returns an empty list when the key is absent.
     */
    public static class FollowsContainer implements Serializable {
        @Expose
        @SerializedName("users")
        ArrayList<Follow.Container> followContainers;

        public ArrayList<Follow> getFollowArraylist() {
            ArrayList<Follow> followArrayList = new ArrayList<Follow>();
            if(followContainers != null) {
                for (Follow.Container container : followContainers) {
                    followArrayList.add(container.getFollowObject());
                }
            }
            return followArrayList;
        }
    }

    /**
     * Same result rules as parseRestaurants: an empty list, never null, when the restaurants key
     * is missing.
     */
    public static ArrayList<Restaurant> parseRestaurantList(InputStream is) {
        ArrayList<Restaurant> restaurantArrayList;
        RestaurantsContainer restaurantsContainer = (RestaurantsContainer) I.g(is, GsonProvider.getGson(), RestaurantsContainer.class);
        restaurantArrayList = restaurantsContainer.getRestaurants();
        return restaurantArrayList;
    }

    /**
     * Unlike parseRestaurantList, this can return null: UsersContainer.getUsers gives null for a
     * missing users key and an empty list only when the key holds an empty array.
     */
    public static ArrayList<User> parseUsers(InputStream is) {
        ArrayList<User> users;
        UsersContainer co = (UsersContainer) I.g(is, GsonProvider.getGson(), UsersContainer.class);

        users = co.getUsers();
        return users;
    }

    /**
     * Whatever UsersTagContainer.getUsers returns is passed straight through.
     */
    public static ArrayList<UserTag> parseUserTags(InputStream is) {
        UsersTagContainer co = (UsersTagContainer) I.g(is, GsonProvider.getGson(), UsersTagContainer.class);

        return co.getUsers();
    }



    public static ArrayList<Follow> parseFollowList(InputStream inputStream) {
        ArrayList<Follow> followArrayList;
        FollowsContainer followsContainer = (FollowsContainer) I.g(inputStream, GsonProvider.getGson(), FollowsContainer.class);
        followArrayList = followsContainer.getFollowArraylist();
        return followArrayList;
    }

    /**
     * Reads the same users key as FollowsContainer but unwraps User.Container items instead of
     * Follow.Container items.
     */
    public static class UsersContainer implements Serializable {
        @Expose
        @SerializedName("users")
        ArrayList<User.Container> userContainers;

        public ArrayList<User> getUsers() {
            ArrayList<User> users = null;
            if (userContainers != null) {
                users = new ArrayList<User>();
                for (User.Container container : userContainers) {
                    users.add(container.getUser());
                }
            }
            return users;
        }
    }

    public static ThanksLikesCollection parseThanksLikes(InputStream inputStream) {
        return (ThanksLikesCollection) I.g(inputStream, GsonProvider.getGson(), ThanksLikesCollection.class);
    }

    /**
     * The declared checked exceptions are not thrown by any statement in this body; callers still
     * have to handle them.
     */
    public static ZUploadedPhotos parseUploadedPhotos(InputStream inputStream) throws ParserConfigurationException, SAXException, IOException {
        return (ZUploadedPhotos) I.g(inputStream, GsonProvider.getGson(), ZUploadedPhotos.class);
    }

    /**
     * The whole stream is read as a single User with no unwrapping.
     */
    public static User parseUser(InputStream inputStream) {
        return (User) I.g(inputStream, GsonProvider.getGson(), User.class);
    }

    /**
     * Unwraps by reading the container's userCollectionWrapper field directly rather than through
     * a getter.
     */
    public static UserCollectionWrapper parseUserCollection(InputStream inputStream) {
        UserCollectionWrapper.Container container = (UserCollectionWrapper.Container) I.g(inputStream, GsonProvider.getGson(), UserCollectionWrapper.Container.class);
        return container.userCollectionWrapper;
    }

    /**
     * Only the inner response from UserStatistics.ResponseContainer is returned.
     */
    public static UserStatistics parseUserStatistics(InputStream inputStream) {
        UserStatistics.ResponseContainer container = (UserStatistics.ResponseContainer) I.g(inputStream, GsonProvider.getGson(), UserStatistics.ResponseContainer.class);
        return container.getUserStatsResponse();
    }

    /**
     * Returns a raw ArrayList taken from the User's get_wishlist, so no element type is checked
     * here.
     */
    public static ArrayList parseWishlist(InputStream inputStream) {
        User user = (User) I.g(inputStream, GsonProvider.getGson(), User.class);
        return user.get_wishlist();
    }



    /**
     * The whole stream is read as a single Restaurant.
     */
    public static Restaurant parseRestaurant(InputStream inputStream) {
        return (Restaurant) I.g(inputStream, GsonProvider.getGson(), Restaurant.class);
    }

    /**
     * Unlike the other methods, this reads the stream with Gson directly as a top-level JSON array
     * of AccountBanner.Container; when Gson yields null, for example for a JSON null, the method
     * returns null, and an array of three wrappers yields three banners in the same order.
     */
    public static ArrayList<AccountBanner> parseAccountBanners(InputStream inputStream) {
        ArrayList<AccountBanner> accountBannerArrayList = null;
        Gson gson = GsonProvider.getGson();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson builds AccountBanner.Container items rather than generic maps.
        ArrayList<AccountBanner.Container> containerArrayList = (ArrayList<AccountBanner.Container>) gson.fromJson(
                new InputStreamReader(inputStream), TypeToken.get(new TypeToken<ArrayList<AccountBanner.Container>>() {
                }.getType()));
        if (containerArrayList != null) {
            accountBannerArrayList = new ArrayList<>();
            for (AccountBanner.Container container : containerArrayList) {
                accountBannerArrayList.add(container.getAccountBanner());
            }
        }

        return accountBannerArrayList;
    }

    public static AerobarApiResponse parseAerobarResponse(InputStream inputStream) {
        return (AerobarApiResponse) I.g(inputStream, GsonProvider.getGson(), AerobarApiResponse.class);
    }


    public static AppStartResponse parseAppStartResponse(InputStream inputStream) {
        return (AppStartResponse) I.g(inputStream, GsonProvider.getGson(), AppStartResponse.class);
    }

    /**
     * The establishment list is taken from Establishment.OuterContainer as returned, null
     * included.
     */
    public static ArrayList<Establishment> parseEstablishments(InputStream inputStream) {
        ArrayList<Establishment> establishments;
        Establishment.OuterContainer container = (Establishment.OuterContainer) I.g(inputStream, GsonProvider.getGson(), Establishment.OuterContainer.class);
        establishments = container.getEstablishments();
        return establishments;
    }

    /**
     * Items under location_suggestions are CityDetails objects with no wrapper, so getCityDetails
     * only copies them into a new list; a missing key gives null.
     */
    public static class CitySuggestionContainer implements Serializable {

        @Expose
        @SerializedName("location_suggestions")
        ArrayList<CityDetails> cdContainers;
        public ArrayList<CityDetails> getCityDetails() {
            ArrayList<CityDetails> cityDetailsArrayList = null;
            if(cdContainers != null) {
                cityDetailsArrayList = new ArrayList<>();
                for (CityDetails container : cdContainers) {
                    cityDetailsArrayList.add(container);
                }
            }
            return cityDetailsArrayList;
        }
    }


    /**
     * Returns the city list from CitySuggestionContainer, which may be null.
     */
    public static ArrayList<CityDetails> parseCityDetails(InputStream inputStream) {
        CitySuggestionContainer container = (CitySuggestionContainer) I.g(inputStream, GsonProvider.getGson(), CitySuggestionContainer.class);
        return container.getCityDetails();
    }


    /**
     * The whole stream is read as a ZCollectionResponse.
     */
    public static ZCollectionResponse parseCollectionResponse(InputStream inputStream) {
        return (ZCollectionResponse) I.g(inputStream, GsonProvider.getGson(), ZCollectionResponse.class);

    }

    /**
     * The map comes from CuisineContainer.getCuisines and may be null.
     */
    public static LinkedHashMap<Integer,Cuisine> parseCuisines(InputStream inputStream) {
        CuisineContainer container = (CuisineContainer) I.g(inputStream, GsonProvider.getGson(), CuisineContainer.class);
        return container.getCuisines();
    }

    public static class CuisineContainer implements Serializable {
        @Expose
        @SerializedName("cuisines")
        ArrayList<Cuisine.Container> cuisineContainers;
        /**
         * A LinkedHashMap keeps the JSON order of cuisines keyed by id; for ids 1, 2, 1 the map
         * holds keys 1 and 2 in that order, with the third cuisine as the value for 1, since
         * re-putting a key replaces its value but keeps its first position.
         */
        public LinkedHashMap<Integer, Cuisine> getCuisines() {
            LinkedHashMap<Integer, Cuisine> cuisinesHashMap = null;
            if(cuisineContainers != null) {
                cuisinesHashMap = new LinkedHashMap<>();
                for (Cuisine.Container container : cuisineContainers) {
                    cuisinesHashMap.put(container.getCuisine().getId(),container.getCuisine());
                }
            }

            return cuisinesHashMap;
        }
    }

    /**
     * Goes through ReviewContainer, whose response key is held as a raw JsonObject and parsed a
     * second time when getReviews runs.
     */
    public static ArrayList<Review> parseReviews(InputStream inputStream) {
        ReviewContainer container = (ReviewContainer) I.g(inputStream, GsonProvider.getGson(), ReviewContainer.class);
        return container.getReviews();
    }

    public static ExpertSubzone parseExpertSubzone(InputStream inputStream) {
        ExpertSubzone.Container container = (ExpertSubzone.Container) I.g(inputStream, GsonProvider.getGson(), ExpertSubzone.Container.class);
        return container.getESubzone();
    }

    /**
     * Reads the full ReviewResponse and returns only its review list; parseReviewResponse below
     * returns the whole response object instead.
     */
    public static ArrayList<Review> parseReviewsResponse(InputStream inputStream) {
        ReviewResponse response = (ReviewResponse) I.g(inputStream, GsonProvider.getGson(), ReviewResponse.class);
        return response.getReviews();
    }
    public static ReviewResponse parseReviewResponse(InputStream inputStream) {
        return (ReviewResponse) I.g(inputStream, GsonProvider.getGson(), ReviewResponse.class);
    }

    /**
     * Holding the response key as a JsonObject defers the typed read of its reviews until
     * getReviews is called.
     */
    public static class ReviewContainer implements Serializable {
        @Expose
        @SerializedName("response")
        JsonObject expert;

        public ArrayList<Review> getReviews() {
            // When the response key is absent, String.valueOf gives the text null, which Gson maps
            // to a null container, so the method returns an empty list instead of failing.
            ReviewContainer.Container container1 = (ReviewContainer.Container) GsonProvider.getGson().fromJson(String.valueOf(expert), ReviewContainer.Container.class);
            return container1 != null ? container1.getReviews() : new ArrayList<Review>();
        }

        public static class Container implements Serializable {
            @Expose
            @SerializedName("reviews")
            ArrayList<Review.Container> reviewContainers;
            /**
             * Each Review.Container is unwrapped in order; a missing reviews key gives an empty
             * list.
             */
            public ArrayList<Review> getReviews() {
                ArrayList<Review> reviewArrayList = new ArrayList<Review>();
                if(reviewContainers != null) {
                    for (Review.Container container : reviewContainers) {
                        reviewArrayList.add(container.getReview());
                    }
                }
                return reviewArrayList;
            }
        }
    }

    public static class RestaurantMenuContainer implements Serializable {
        @Expose
        @SerializedName("menu_type")
        ArrayList<RestaurantMenuType.Container> restaurantMenuTypeContainers;

        /**
         * Despite the method name, this returns RestaurantMenuType items from the menu_type key,
         * or null when that key is absent.
         */
        public ArrayList<RestaurantMenuType> getCityDetails() {
            ArrayList<RestaurantMenuType> textMenues = null;
            if(restaurantMenuTypeContainers != null) {
                textMenues = new ArrayList<RestaurantMenuType>();
                for (RestaurantMenuType.Container container : restaurantMenuTypeContainers) {
                    textMenues.add(container.getRestaurantMenuType());
                }
            }
            return textMenues;
        }
    }

    public static class TextMenuContainer implements Serializable {
        @Expose
        @SerializedName("text_menus")
        ArrayList<TextMenu.Container> textMenuContainers;

        /**
         * Unwraps each TextMenu.Container from the text_menus key; a missing key gives null, an
         * empty array gives an empty list.
         */
        public ArrayList<TextMenu> getTextMenues() {
            ArrayList<TextMenu> textMenues = null;
            if(textMenuContainers != null) {
                textMenues = new ArrayList<TextMenu>();
                for (TextMenu.Container container : textMenuContainers) {
                    textMenues.add(container.getTextMenu());
                }
            }
            return textMenues;
        }
    }

    /**
     * Followers sit inside a user payload, so the stream is read as a full User and only
     * get_followers is returned.
     */
    public static ArrayList<Follow> parseFollowers(InputStream inputStream) {
        User user = (User) I.g(inputStream, GsonProvider.getGson(), User.class);
        return user.get_followers();
    }

    /**
     * Same approach as parseFollowers, returning get_following from the parsed User.
     */
    public static ArrayList<Follow> parseFollowing(InputStream inputStream) {
        User user = (User) I.g(inputStream, GsonProvider.getGson(), User.class);
        return user.get_following();
    }

    /**
     * The whole stream is read as a GoogleDistanceMatrix.
     */
    public static GoogleDistanceMatrix parseDistanceMatrix(InputStream inputStream) {
        return (GoogleDistanceMatrix) I.g(inputStream, GsonProvider.getGson(), GoogleDistanceMatrix.class);
    }

    /**
     * Unwrapping happens here, not in the container: each Recommendation.Container yields one
     * Recommendation in order, and a null container list makes the result null.
     */
    public static ArrayList<Recommendation> parseRecommendations(InputStream inputStream) {
        RecommendationsContainer container = (RecommendationsContainer) I.g(inputStream, GsonProvider.getGson(), RecommendationsContainer.class);
        ArrayList<Recommendation> recommendations = null;
        ArrayList<Recommendation.Container> rContainers =container.getRecommendationsContainer();
        if (rContainers != null) {
            recommendations = new ArrayList<>();
            for (Recommendation.Container rcontainer : rContainers) {
                recommendations.add(rcontainer.getRecommendation());
            }
        }
        return recommendations;
    }

    /**
     * Returns the wrapper untouched, for callers that need the whole RecommendationsContainer
     * rather than only the list.
     */
    public static RecommendationsContainer parseRecommendationsContainer(InputStream inputStream) {
        return (RecommendationsContainer) I.g(inputStream, GsonProvider.getGson(), RecommendationsContainer.class);
    }

    /**
     * The whole stream is read as a LeaderboardWrapper.
     */
    public static LeaderboardWrapper parseLeaderboard(InputStream is){
        return (LeaderboardWrapper) I.g(is, GsonProvider.getGson(), LeaderboardWrapper.class);
    }

    /**
     * The list from ManagementCommentsContainer can be null when the management_comments key is
     * missing.
     */
    public static ArrayList<ManagementComment> parseManagementComments(InputStream inputStream) {
        ManagementCommentsContainer container = (ManagementCommentsContainer) I.g(inputStream, GsonProvider.getGson(), ManagementCommentsContainer.class);
        return container.getManagementComment();
    }

    /**
     * The whole stream is read as a single Menu.
     */
    public static Menu parseMenu(InputStream is){
        return (Menu) I.g(is, GsonProvider.getGson(), Menu.class);
    }

    /**
     * The list from CommentsContainer can be null when the comments key is missing.
     */
    public static ArrayList<ZComment> parseComments(InputStream inputStream) {
        CommentsContainer container = (CommentsContainer) I.g(inputStream, GsonProvider.getGson(), CommentsContainer.class);
        return container.getComments();
    }

    /**
     * Only the exact string multiple photo details for sub expert selects
     * ZPhotoDetails.ResponseContainer; any other value, null included, selects
     * ZPhotoDetails.OuterContainer, since equals is called on the literal. Both wrappers expose
     * getPhotos, so callers get the same list type either way.
     */
    public static ArrayList<ZPhotoDetails> parsePhotos(InputStream inputStream, String configName) {
        if ("multiple photo details for sub expert".equals(configName)) {
            return ((ZPhotoDetails.ResponseContainer) I.g(inputStream, GsonProvider.getGson(), ZPhotoDetails.ResponseContainer.class)).getPhotos();
        } else {
            return ((ZPhotoDetails.OuterContainer) I.g(inputStream, GsonProvider.getGson(), ZPhotoDetails.OuterContainer.class)).getPhotos();
        }
    }

    public static class ManagementCommentsContainer implements Serializable {
        @Expose
        @SerializedName("management_comments")
        ArrayList<ManagementComment.Container> managementCommentContainers;

        /**
         * Unwraps each ManagementComment.Container in order; a missing key gives null, an empty
         * array gives an empty list.
         */
        public ArrayList<ManagementComment> getManagementComment() {
            ArrayList<ManagementComment> managementComment = null;
            if (managementCommentContainers != null) {
                managementComment = new ArrayList<>();
                for (ManagementComment.Container container : managementCommentContainers) {
                    managementComment.add(container.getManagementComment());
                }
            }
            return managementComment;
        }
    }

    public static class CommentsContainer implements Serializable{
        @Expose
        @SerializedName("comments")
        ArrayList<ZComment.Container> commentsContainers;

        /**
         * Unwraps each ZComment.Container in order; a missing key gives null rather than an empty
         * list.
         */
        public ArrayList<ZComment> getComments() {
            ArrayList<ZComment> comments = null;
            if(commentsContainers != null) {
                comments = new ArrayList<>();
                for (ZComment.Container container : commentsContainers) {
                    comments.add(container.getComment());
                }
            }
            return comments;

        }
    }

    /**
     * The review is nested in a restaurant payload, so the stream is read as a full Restaurant and
     * only getMyReview is returned.
     */
    public static Review parseMyReview(InputStream inputStream) {
        Restaurant r = (Restaurant) I.g(inputStream, GsonProvider.getGson(), Restaurant.class);
        return r.getMyReview();
    }

    /**
     * The whole stream is read as NotificationPreferences with no unwrapping.
     */
    public static NotificationPreferences parseNotificationPreferences(InputStream is){
        return (NotificationPreferences) I.g(is, GsonProvider.getGson(), NotificationPreferences.class);
    }

}
