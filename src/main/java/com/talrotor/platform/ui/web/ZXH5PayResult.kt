/*
 * Carries a single mutable success flag that defaults to true.
 */
package com.talrotor.platform.ui.web

data class ZXH5PayResult(
  var isSuccess: Boolean = true,
)
