package com.application.zomato.app

/**
 * Helper behind the debug drawer of internal builds.
 */
class DebugDrawerHelper
