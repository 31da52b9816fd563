/*
 * Fills the fields of three activity types from providers held by the application-wide component,
 * and builds the address form view model factory for this activity scope. The constructor stores
 * the singleton and retained components first, then wires a provider whose factory creates each
 * AddressFormViewModel from the application context and a repo and fetcher drawn from the
 * singleton component. Child component builders and the Hilt view model factory are made from the
 * same two stored components, so the constructor must finish before any inject or builder call.
 */
package com.application.zomato.app;

import android.content.Context;

import com.application.zomato.language.sideProfile.ChooseLanguageActivity;
import com.google.common.collect.ImmutableSet;
import com.zomato.appupdate.activities.AppUpdateDialogActivity;
import com.zomato.library.locations.address.activity.AddressFormActivity;
import com.zomato.library.locations.address.init.AddressFormInitModel;
import com.zomato.library.locations.address.network.AddressFormDataFetcherImpl;
import com.zomato.library.locations.address.repo.AddressFormRepo;
import com.zomato.library.locations.address.viewmodel.AddressFormViewModel;

import javax.inject.Provider;

public final class ActivityComponentImpl extends ZomatoApp_HiltComponents$ActivityC {
    /**
     * Field initializers run before the constructor body, so this already holds this object when
     * it is handed to the factory provider below.
     */
    public final ActivityComponentImpl activityComponent = this;

    /**
     * Assigned once in the constructor; every injectAddressFormActivity call reads its factory
     * through this provider.
     */
    public final Provider<AddressFormViewModel.Factory> addressFormViewModelFactoryProvider;

    public final ZomatoAppComponent singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both arguments are kept for the component's whole lifetime and shared with every provider
     * and child builder it creates.
     */
    public ActivityComponentImpl(
            ZomatoAppComponent singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {

        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;

        Provider provider = new AddressFormViewModelFactoryProvider<>(singletonCImpl, activityComponent);
        // Wrap in a caching provider unless the provider already caches its value
        if (!(provider instanceof dagger.internal.b_2) && !(provider instanceof dagger.internal.a_2)) {
            dagger.internal.b_2 cachingProvider = new dagger.internal.b_2<>();
            cachingProvider.b = dagger.internal.b_2.c;
            cachingProvider.a = provider;
            provider = cachingProvider;
        }
        this.addressFormViewModelFactoryProvider = provider;
    }

    @Override
    public final void injectAddressFormActivity(AddressFormActivity activity) {
        // Replaces the activity's viewModelFactory on each call; the factory builds a new view
        // model on every create.
        activity.viewModelFactory = addressFormViewModelFactoryProvider.get();
    }

    @Override
    public final void injectAppUpdateDialogActivity(AppUpdateDialogActivity activity) {
        activity.appUpdateHelper = singletonCImpl.getAppUpdateHelperProvider().get();
    }

    @Override
    public final void injectChooseLanguageActivity(ChooseLanguageActivity activity) {
        // Both values come from singleton-scope providers, so every ChooseLanguageActivity
        // receives them from the same application component.
        activity.languageRepo = singletonCImpl.getFeatureFlagsProvider().get();
        activity.zStrings = singletonCImpl.getVernacStringsRepoProvider().get();
    }

    @Override
    public final ChildComponentBuilder d() {
        // Each call returns a new builder bound to this activity component and both of its
        // parents.
        return new ChildComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponent);
    }

    @Override
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The view model classes are named as plain strings, so moving or renaming either class
        // leaves a stale entry that the compiler will not catch.
        return new dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory(
                ImmutableSet.of("com.zomato.profile.account_settings.AccountSettingsViewModel",
                        "com.zomato.profile.settings.SettingsViewModel"),
                new TrackNotificationCallback(singletonCImpl, activityRetainedCImpl));
    }

    public static final class AddressFormViewModelFactoryProvider<T> implements Provider<T> {
        public final ZomatoAppComponent singletonCImpl;

        public final ActivityComponentImpl activityCImpl;

        public AddressFormViewModelFactoryProvider(
                ZomatoAppComponent singletonCImpl, ActivityComponentImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityCImpl = activityCImpl;
        }


        @Override
        public final T get() {
            return (T) new AddressFormViewModel.Factory() {
                @Override
                public final AddressFormViewModel create(AddressFormInitModel data) {
                    // The context comes from the singleton component at create time and goes
                    // through checkProvidesNotNull before the view model gets it.
                    Context context = singletonCImpl.getApplicationContextModule().a;
                    io.valnetra.c_2.checkProvidesNotNull(context);
                    // A new repo and data fetcher are built per view model, so two created view
                    // models share no address form state; activityCImpl.singletonCImpl is the same
                    // component as singletonCImpl, since the constructor hands the same argument
                    // to both.
                    return new AddressFormViewModel(
                            context,
                            new AddressFormRepo(
                                    new AddressFormDataFetcherImpl(
                                            activityCImpl.singletonCImpl.getAddressFormServiceProvider().get(),
                                            activityCImpl.singletonCImpl.getLocationUtilsProvider().get())),
                            data);
                }
            };
        }
    }
}
