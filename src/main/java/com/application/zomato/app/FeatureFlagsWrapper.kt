package com.application.zomato.app

/**
 * The feature flags as the app hands them to code that must not construct them.
 */
class FeatureFlagsWrapper(val featureFlags: FeatureFlags)
