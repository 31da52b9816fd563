package com.facebook

/** Stand-in for the Facebook SDK's exception of a failed service call, with its [requestError]. */
class FacebookServiceException(val requestError: FacebookRequestError) : FacebookException(requestError.a())
