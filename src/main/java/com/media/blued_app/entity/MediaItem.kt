/*
 * Serializable media model holding only a nullable name.
 */
package com.media.blued_app.entity

class MediaItem(val name: String?) : java.io.Serializable
