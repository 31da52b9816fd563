package com.application.zomato.app;

import com.application.zomato.activities.ActivitiesInjector;
import com.application.zomato.language.sideProfile.ChooseLanguageActivityInjector;
import com.zomato.appupdate.activities.AppUpdateDialogActivityInjector;
import com.zomato.library.locations.address.activity.AddressFormActivityInjector;
import com.zomato.profile.AccountSettingsActivityInjector;

/**
 * Activity-level component: injects activities and hands out view model and child component builders.
 */
public abstract class ZomatoApp_HiltComponents$ActivityC
    implements ActivitiesInjector,
        ChooseLanguageActivityInjector,
        AppUpdateDialogActivityInjector,
        AddressFormActivityInjector,
        AccountSettingsActivityInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.f_2.a_2,
        dagger.hilt.internal.GeneratedComponent {

}
