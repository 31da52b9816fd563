package com.application.zomato.login

/**
 * The backend's answer of which login methods are allowed.
 */
class AllowedLoginsResponse
