/*
 * A serializable value that holds one tag's name, which may be null.
 */
package com.media.blued_app.entity

class TagItem(val name: String?) : java.io.Serializable
