/*
 * Serializable share model holding only a nullable URL.
 */
package com.media.blued_app.entity

class ShareInfoBean(val url: String?) : java.io.Serializable
