package com.application.zomato.activities

/**
 * Marks the component that injects the app's activities.
 */
interface ActivitiesInjector
