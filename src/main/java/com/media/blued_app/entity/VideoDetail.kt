/*
 * Holds one video's detail record as decoded from JSON by Gson, whose field names are set by each
 * SerializedName key, and passes it between Android components as a Parcelable. Most fields are
 * nullable strings, so absent keys leave nulls rather than failing. The var fields (favorite and
 * love flags, played duration, comment count, users, play error) can be changed in place after
 * loading. Playability is read only from playErrorType through the helper methods at the end, and
 * playback line selection is held in currentLine.
 */
package com.media.blued_app.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 视频详情
 */
@Parcelize
class VideoDetail(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("alias_name") val aliasName: String?,
    @SerializedName("category_name") val categoryName: String?,
    @SerializedName("child_title") val childTitle: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("actor") val actor: String?,
    @SerializedName("show_ad_method") val showAdMethod: String?,
    @SerializedName("no_vip_error") val noVipError: String?,
    @SerializedName("chapter_count") val chapterCount: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("property") val property: String?,
    @SerializedName("director") val director: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("release_at") val releaseAt: String?,
    @SerializedName("categories") val categories: String?,
    @SerializedName("position") val position: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("play_ad_auto_jump") var playAdAutoJump: Boolean,
    @SerializedName("play_ad_show_time") var playAdShowTime: String?,
    @SerializedName("tags") val tags: List<TagItem>?,
    @SerializedName("ads") val ads: List<AdBean>?,
    @SerializedName("play_ads") val playAds: List<AdBean>?,
    @SerializedName("img") val img: String?,
    @SerializedName("img_x") val imgX: String?,
    @SerializedName("img_s") val imgS: String?,
    @SerializedName("img_y") val imgY: String?,
    @SerializedName("ico") val ico: String?,
    @SerializedName("click") val click: String?,
    @SerializedName("free_chapter") val freeChapter: String?,
    @SerializedName("last_chapter_id") val lastChapterId: String?,
    @SerializedName("chapter_show_num") val chapterShowNum: String?,
    @SerializedName("related_filter") val relatedFilter: String?,
    @SerializedName("has_favorite") var hasFavorite: Boolean,
    @SerializedName("is_adult") var isAdult: Boolean,
    @SerializedName("favorite") val favorite: String?,
    @SerializedName("love") val love: String?,
    @SerializedName("fans") val fans: String?,
    @SerializedName("has_love") var hasLove: Boolean,
    @SerializedName("comment") val comment: String?,
    @SerializedName("score") val score: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("played_duration") var playedDuration: Long,
    @SerializedName("pay_type") val payType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("money") val money: Float,
    @SerializedName("pay_money") val payMoney: Float,
    @SerializedName("width") val width: String?,
    @SerializedName("height") val height: String?,
    @SerializedName("ad") val ad: AdBean?,
    @SerializedName("ad_play") val adPlay: AdBean?,
    @SerializedName("canvas") val canvas: String?,
    @SerializedName("share_info") val shareInfo: ShareInfoBean?,
    @SerializedName("chapter") val chapter: List<ChapterItem>?,
    // 相关推荐
    @SerializedName("relation_video") val relationVideo: List<MediaItem>?,
    @SerializedName("related_items") val relatedItems: List<MediaItem>?,
    @SerializedName("comment_count") var commentCount: Int,
    @SerializedName("user") var user: UserInfo?,
    @SerializedName("video_user") var videoUser: UserInfo?,
    @SerializedName("play_error_type") var playErrorType: String?,
    @SerializedName("play_error") var playError: String?,
    @SerializedName("play_links") val playLinks: List<VideoLine>?,
    @SerializedName("links") val links: List<VideoLine>?
) : Parcelable {
    // Declared in the class body rather than the constructor, so Parcelize does not write it to
    // the Parcel and a copy rebuilt from a Parcel starts with null here; callers must set it again
    // after such a round trip.
    var currentLine: VideoLine? = null

    // Returns true for null and for any value other than the two blocking codes, so an unknown
    // error type such as "other" still counts as playable; only "need_vip" or "need_buy" give
    // false.
    fun isPlayable(): Boolean = playErrorType != "need_vip" && playErrorType != "need_buy"

    // Uses an exact, case-sensitive match, so null or any other spelling gives false.
    fun needsVip(): Boolean = playErrorType == "need_vip"

    // Exclusive with needsVip, since playErrorType holds a single string; both false when
    // isPlayable is true.
    fun needsBuy(): Boolean = playErrorType == "need_buy"

    // Looks only at links and ignores playLinks; null counts as zero entries, so null, empty or a
    // single line all give false and two lines give true.
    fun hasMultipleLinks(): Boolean = (links?.size ?: 0) > 1
}
