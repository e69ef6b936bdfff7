/*
 * Entry of SystemInfo's app_menus, holding only a nullable type string.
 */
package com.media.blued_app.entity

class AppMenu(val type: String?)
