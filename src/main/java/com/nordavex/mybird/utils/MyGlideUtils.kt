/*
 * Starts Glide requests that load images into a given ImageView, choosing for each call the
 * source, a crop, circle, blur or rounding transformation, and the drawables shown while loading
 * or on failure. Local sources go to Glide as a path string, resource id, Uri or file Uri. Remote
 * ones are first turned into a model by App.getPhotoVideoPath or App.getVideoPath. Every request
 * is built on the application instance, so it follows the application's lifecycle rather than a
 * screen's. The functions share no state and can be called in any order, and each call replaces
 * the request already held by that view.
 */
package com.nordavex.mybird.utils

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import java.io.File
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Glide的工具类，照片、视频分为本地、远程
 */
class MyGlideUtils {
    /**
     * The functions sit in the companion object so callers reach them as MyGlideUtils.loadX
     * without creating an instance.
     */
    companion object {
        private val TAG = MyGlideUtils::class.simpleName


        /**
         * 加载正方形头像
         *
         * @param iv 控件
         * @param roundCorners 圆角
         */
        fun loadHead(iv: ImageView, photoPath: String? = null, roundCorners: Int = 5) {
            // Both null and an empty string take this branch. The default head image is then
            // loaded with no rounding.
            if (photoPath.isNullOrEmpty()) {
                // The same drawable is the model, the placeholder and the error image, so the view
                // shows it at every stage of the request.
                Glide.with(App.getInstance())
                    .load(R.mipmap.icon_head_default)
                    .placeholder(R.mipmap.icon_head_default)
                    .error(R.mipmap.icon_head_default)
                    .into(iv)
            } else {
                // The stored path goes through getPhotoVideoPath before loading. CenterCrop runs
                // first so the bitmap takes the view's shape, then RoundedCorners rounds it by
                // roundCorners pixels, 5 by default. A radius of 0 or less would be rejected here,
                // because Glide's RoundedCorners requires a positive value.
                Glide.with(App.getInstance())
                    .load(
                        App.getInstance()
                            .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                    )
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(CenterCrop(), RoundedCorners(roundCorners))
                        )
                    )
                    .placeholder(R.mipmap.icon_head_default)
                    .error(R.mipmap.icon_head_default)
                    .into(iv)
            }
        }

        /**
         * 加载语音图标，开始时显示动效
         *
         * @param iv 控件
         */
        fun loadVoice(iv: ImageView, isStarted: Boolean) {
            // A stopped voice shows the static icon. A started one goes through asGif, which makes
            // Glide decode the resource as an animated GifDrawable; the load fails if the resource
            // is not a GIF.
            if (!isStarted) {
                Glide.with(App.getInstance())
                    .load(R.mipmap.icon_flag_voice)
                    .into(iv)
            } else {
                Glide.with(App.getInstance())
                    .asGif()
                    .load(R.mipmap.icon_voice_animation)
                    .into(iv)
            }
        }

        /**
         * 加载视频播放动效
         *
         * @param iv 控件
         */
        fun loadVideoAnimation(iv: ImageView, res: Int) {
            // res must be a GIF resource, since asGif fails for any other format. No placeholder
            // or error drawable is set.
            Glide.with(App.getInstance())
                .asGif()
                .load(res)
                .into(iv)
        }

        /**
         *  加载相册图片高斯模糊圆形 远程
         */
        fun loadPhotoServiceBlurCircle(iv: ImageView, photoPath: String, resDefault: Int, resError: Int) {
            // BlurTransformation(25, 3) blurs with radius 25 after downsampling the bitmap by a
            // factor of 3, and CircleCrop then cuts the blurred result to a circle. Blurring first
            // keeps the circle's edge sharp instead of smearing it into the transparent corners.
            Glide.with(App.getInstance())
                .load(
                    App.getInstance()
                        .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            BlurTransformation(25, 3),
                            CircleCrop()
                        )
                    )
                )
                .placeholder(resDefault)
                .error(resError)
                .into(iv)
        }

        /**
         *  加载相册图片高斯模糊圆形 本地
         */
        fun loadPhotoLocalBlurCircle(iv: ImageView, res: Int, resDefault: Int, resError: Int) {
            // Uses the same blur-then-circle chain as the remote version, but the model is a
            // resource id, so no path conversion takes place.
            Glide.with(App.getInstance())
                .load(res)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            BlurTransformation(25, 3),
                            CircleCrop()
                        )
                    )
                )
                .placeholder(resDefault)
                .error(resError)
                .into(iv)
        }

        /**
         * 加载资源图片
         *
         * @param iv 控件
         * @param roundCorners 圆角
         * @param isCircle 是否设置圆形
         *
         */
        fun loadRes(iv: ImageView, res: Int, roundCorners: Int = 0, isCircle: Boolean = false) {
            // When roundCorners is 0, the non-circle path still uses RoundedCorners(1), because
            // Glide's RoundedCorners rejects a radius that is not positive. A 1-pixel radius
            // leaves the corners practically square. res also serves as placeholder and error
            // image.
            if (roundCorners == 0) {
                // isCircle overrides any radius: both circle branches call circleCrop and ignore
                // roundCorners, so loadRes(iv, r, 8, true) still draws a circle.
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(res)
                        .placeholder(res)
                        .error(res)
                        .circleCrop()
                        .into(iv)
                } else {
                    // CenterCrop before the rounding fills the view's aspect ratio, so the corners
                    // are cut where the view's edges are.
                    Glide.with(App.getInstance())
                        .load(res)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(1)
                                )
                            )
                        )
                        .placeholder(res)
                        .error(res)
                        .into(iv)
                }
            } else {
                // Any non-zero radius reaches this else branch, negative values included. Only 0
                // is swapped for 1, so a negative radius makes RoundedCorners throw.
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(res)
                        .placeholder(res)
                        .error(res)
                        .circleCrop()
                        .into(iv)
                } else {
                    // For example, roundCorners 12 with isCircle false gives a center-cropped
                    // bitmap with 12-pixel corners.
                    Glide.with(App.getInstance())
                        .load(res)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(roundCorners)
                                )
                            )
                        )
                        .placeholder(res)
                        .error(res)
                        .into(iv)
                }
            }
        }

        /**
         * 加载图片 本地
         *
         * @param iv 控件
         * @param isCircle 是否设置圆形
         *
         */
        fun loadPhotoLocal(
            iv: ImageView,
            photoPath: String,
            resDefault: Int,
            resError: Int,
            roundCorners: Int = 0,
            isCircle: Boolean = false
        ) {
            // Branches the same way as loadRes, but photoPath is passed to Glide as it stands,
            // with no path conversion. resDefault is shown while loading and resError on failure.
            if (roundCorners == 0) {
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .placeholder(resDefault)
                        .error(resError)
                        .circleCrop()
                        .into(iv)
                } else {
                    // 0 is mapped to RoundedCorners(1) for the same reason as in loadRes: the
                    // transformation needs a positive radius.
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(1)
                                )
                            )
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .into(iv)
                }
            } else {
                // Both circle branches are identical, so roundCorners is ignored whenever isCircle
                // is true.
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .placeholder(resDefault)
                        .error(resError)
                        .circleCrop()
                        .into(iv)
                } else {
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(roundCorners)
                                )
                            )
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .into(iv)
                }
            }
        }

        /**
         * 加载图片 Uri
         *
         * @param iv 控件
         * @param isCircle 是否设置圆形
         *
         */
        fun loadPhotoUri(
            iv: ImageView,
            photoPath: Uri,
            resDefault: Int,
            resError: Int,
            roundCorners: Int = 0,
            isCircle: Boolean = false
        ) {
            // Covers the same four cases as the String version of loadPhotoLocal. Glide takes the
            // Uri directly as its model, so no string path is needed.
            if (roundCorners == 0) {
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .placeholder(resDefault)
                        .error(resError)
                        .circleCrop()
                        .into(iv)
                } else {
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(1)
                                )
                            )
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .into(iv)
                }
            } else {
                // isCircle again takes priority over the radius, and circleCrop replaces any
                // rounding.
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .placeholder(resDefault)
                        .error(resError)
                        .circleCrop()
                        .into(iv)
                } else {
                    // A negative roundCorners reaches this call and makes RoundedCorners throw,
                    // since only 0 is replaced.
                    Glide.with(App.getInstance())
                        .load(photoPath)
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(roundCorners)
                                )
                            )
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .into(iv)
                }
            }
        }

        /**
         * 加载图片 本地，仅顶部圆角
         *
         * @param iv 控件
         *
         */
        fun loadPhotoLocalTop(
            iv: ImageView,
            photoPath: String,
            resDefault: Int,
            resError: Int,
            roundCorners: Int
        ) {
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left
            // radii. Passing roundCorners twice and 0f twice rounds only the top edge: for
            // roundCorners 16, the top corners get 16-pixel radii and the bottom stays square. No
            // CenterCrop runs first, so the rounding follows the bitmap's own aspect ratio rather
            // than the view's.
            Glide.with(App.getInstance())
                .load(photoPath)
                .apply(
                    RequestOptions.bitmapTransform(
                        GranularRoundedCorners(
                            roundCorners.toFloat(),
                            roundCorners.toFloat(),
                            0f,
                            0f
                        )
                    )
                )
                .placeholder(resDefault)
                .error(resError)
                .into(iv)
        }


        /**
         * 加载图片 本地
         *
         * @param iv 控件
         * @param roundCorners 圆角
         *
         */
        fun loadPhotoLocal(iv: ImageView, photoPath: String, roundCorners: Int = 0) {
            // This overload sets no placeholder or error drawable. A call with two or three
            // arguments can only resolve here, because the longer overload needs both resDefault
            // and resError.
            if (roundCorners == 0) {
                Glide.with(App.getInstance())
                    .load(photoPath)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(1)
                            )
                        )
                    )
                    .into(iv)
            } else {
                // Any non-zero radius, including a negative one, is passed straight to
                // RoundedCorners.
                Glide.with(App.getInstance())
                    .load(photoPath)
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(roundCorners)
                            )
                        )
                    )
                    .into(iv)
            }
        }

        /**
         * 加载图片 远程
         *
         * @param iv 控件
         * @param roundCorners 圆角
         * @param isCircle 是否设置圆形
         *
         */
        fun loadPhotoService(
            iv: ImageView,
            photoPath: String,
            resDefault: Int,
            resError: Int,
            roundCorners: Int = 0,
            isCircle: Boolean = false
        ) {
            // Remote photos are converted by getPhotoVideoPath with TypePhoto before loading.
            // Otherwise the branches match loadPhotoLocal: isCircle overrides the radius, and 0
            // becomes RoundedCorners(1).
            if (roundCorners == 0) {
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(
                            App.getInstance()
                                .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .circleCrop()
                        .into(iv)
                } else {
                    // The converted model is center-cropped and then given 1-pixel corners, so a
                    // zero radius never reaches RoundedCorners.
                    Glide.with(App.getInstance())
                        .load(
                            App.getInstance()
                                .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                        )
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(1)
                                )
                            )
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .into(iv)
                }
            } else {
                // With isCircle true, circleCrop is used and roundCorners has no effect.
                if (isCircle) {
                    Glide.with(App.getInstance())
                        .load(
                            App.getInstance()
                                .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .circleCrop()
                        .into(iv)
                } else {
                    Glide.with(App.getInstance())
                        .load(
                            App.getInstance()
                                .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                        )
                        .apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(roundCorners)
                                )
                            )
                        )
                        .placeholder(resDefault)
                        .error(resError)
                        .into(iv)
                }
            }
        }


        /**
         * 加载图片 远程
         *
         * @param iv 控件
         * @param roundCorners 圆角
         *
         */
        fun loadPhotoService(iv: ImageView, photoPath: String, roundCorners: Int = 0) {
            // Short remote overload with no placeholder or error drawable. A three-argument call
            // resolves here, because the longer overload needs both drawable ids.
            if (roundCorners == 0) {
                Glide.with(App.getInstance())
                    .load(
                        App.getInstance()
                            .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                    )
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(1)
                            )
                        )
                    )
                    .into(iv)
            } else {
                // The same conversion through getPhotoVideoPath with TypePhoto comes before the
                // crop and rounding.
                Glide.with(App.getInstance())
                    .load(
                        App.getInstance()
                            .getPhotoVideoPath(photoPath, Constant.Companion.PhotoVideoType.TypePhoto)
                    )
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(roundCorners)
                            )
                        )
                    )
                    .into(iv)
            }
        }

        /**
         * 加载视频 本地
         *
         * @param iv 控件
         *
         */
        fun loadVideoLocal(
            iv: ImageView,
            videoPath: String,
            resDefault: Int,
            resError: Int,
            roundCorners: Int = 0
        ) {
            // The path is wrapped in a file Uri so that Glide's video support takes a still frame
            // from the local file. That frame is then center-cropped and rounded like a photo,
            // with 0 mapped to a 1-pixel radius.
            if (roundCorners == 0) {
                Glide.with(App.getInstance())
                    .load(Uri.fromFile(File(videoPath)))
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(1)
                            )
                        )
                    )
                    .placeholder(resDefault)
                    .error(resError)
                    .into(iv)
            } else {
                // A non-zero radius is used as given, so it must be positive for RoundedCorners to
                // accept it.
                Glide.with(App.getInstance())
                    .load(Uri.fromFile(File(videoPath)))
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(roundCorners)
                            )
                        )
                    )
                    .placeholder(resDefault)
                    .error(resError)
                    .into(iv)
            }
        }

        /**
         * 加载视频 远程
         *
         * @param iv 控件
         *
         */
        fun loadVideoService(
            iv: ImageView,
            videoPath: String,
            videoCover: Int,
            resDefault: Int,
            resError: Int,
            roundCorners: Int = 0
        ) {
            // The model is whatever getVideoPath builds from videoPath and videoCover. The crop,
            // rounding and drawables match loadVideoLocal.
            if (roundCorners == 0) {
                Glide.with(App.getInstance())
                    .load(App.getInstance().getVideoPath(videoPath, videoCover))
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(1)
                            )
                        )
                    )
                    .placeholder(resDefault)
                    .error(resError)
                    .into(iv)
            } else {
                // Same chain with the caller's radius. resDefault and resError are still applied.
                Glide.with(App.getInstance())
                    .load(App.getInstance().getVideoPath(videoPath, videoCover))
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(roundCorners)
                            )
                        )
                    )
                    .placeholder(resDefault)
                    .error(resError)
                    .into(iv)
            }
        }

        /**
         * 加载视频 远程
         *
         * @param iv 控件
         *
         */
        fun loadVideoService(
            iv: ImageView,
            videoPath: String,
            videoCover: Int,
            roundCorners: Int = 0
        ) {
            // Like the overload above, but placeholder and error are fixed to
            // icon_video_bg_default. A four-argument call resolves here, with its last Int taken
            // as the radius; five or six arguments reach the longer overload.
            if (roundCorners == 0) {
                Glide.with(App.getInstance())
                    .load(App.getInstance().getVideoPath(videoPath, videoCover))
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(1)
                            )
                        )
                    )
                    .placeholder(R.drawable.icon_video_bg_default)
                    .error(R.drawable.icon_video_bg_default)
                    .into(iv)
            } else {
                // icon_video_bg_default is shown both while the frame loads and when loading
                // fails.
                Glide.with(App.getInstance())
                    .load(App.getInstance().getVideoPath(videoPath, videoCover))
                    .apply(
                        RequestOptions.bitmapTransform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(roundCorners)
                            )
                        )
                    )
                    .placeholder(R.drawable.icon_video_bg_default)
                    .error(R.drawable.icon_video_bg_default)
                    .into(iv)
            }
        }

    }
}
