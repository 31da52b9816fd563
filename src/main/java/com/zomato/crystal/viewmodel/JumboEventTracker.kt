/*
 * Implements MqttEventTracker by building a Jumbo event whose name is the given string and sending
 * it.
 */
package com.zomato.crystal.viewmodel

import androidx.camera.core.internal.d
import com.library.zomato.jumbo2.Jumbo
import com.zomato.mqtt.MqttEventTracker

class JumboEventTracker : MqttEventTracker {
  override fun trackEvent(ename: String) {
    val builder = d.o(ename, "ename")
    builder.eventName = ename
    Jumbo.sendEvent(builder.build())
  }
}
