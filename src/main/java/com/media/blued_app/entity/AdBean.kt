/*
 * Serializable ad model carrying only a link, which may be null.
 */
package com.media.blued_app.entity

class AdBean(val link: String?) : java.io.Serializable
