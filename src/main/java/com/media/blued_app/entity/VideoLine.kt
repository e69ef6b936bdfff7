/*
 * A serializable value that holds a single link string, which may be null.
 */
package com.media.blued_app.entity

class VideoLine(val link: String?) : java.io.Serializable
