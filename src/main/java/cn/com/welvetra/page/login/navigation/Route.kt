/*
 * Route strings used both to register the login destinations and to navigate to them.
 */
package cn.com.welvetra.page.login.navigation

const val phoneLogin = "phone_login"

const val oneClickLogin = "one_click_login"

const val bindPhone = "bind_phone"
