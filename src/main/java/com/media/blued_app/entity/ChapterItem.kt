/*
 * Serializable chapter model holding only a nullable name.
 */
package com.media.blued_app.entity

class ChapterItem(val name: String?) : java.io.Serializable
