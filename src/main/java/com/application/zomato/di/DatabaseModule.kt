package com.application.zomato.di

/**
 * Module of the app component; its bindings are built by the component's providers.
 */
class DatabaseModule
