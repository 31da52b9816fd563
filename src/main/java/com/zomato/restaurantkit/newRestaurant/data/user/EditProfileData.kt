package com.zomato.restaurantkit.newRestaurant.data.user

/** The profile as it is being edited; one class with the edit page's own. */
typealias EditProfileData = com.application.zomato.user.profile.views.profile2fa.view.EditProfileData
