/*
 * Converts a media model into MediaEntity, rebuilding the nested source with its mobile density
 * variants and its app image and video. HelpItemMapper uses it for section images.
 */
package com.vallaren.adidas.kz.data.mappers.media

import com.vallaren.adidas.kz.data.models.media.MediaModel
import com.vallaren.adidas.kz.domain.entities.media.MediaAppEntity
import com.vallaren.adidas.kz.domain.entities.media.MediaEntity
import com.vallaren.adidas.kz.domain.entities.media.MediaMobileEntity
import com.vallaren.adidas.kz.domain.entities.media.MediaSrcEntity
import javax.inject.Inject

class MediaMapper @Inject constructor() {
    /**
     * Null in gives null out. The source's mobile and app parts are copied when present and stay
     * null when absent.
     */
    fun toEntity(content: MediaModel?): MediaEntity? {
        return content?.let {
            // A model whose src has neither a mobile nor an app part gives a MediaSrcEntity with
            // both fields null, not a null src. type and mediaType are separate fields, and both
            // are copied.
            MediaEntity(
                type = it.type,
                mediaType = it.mediaType,
                src = it.src?.let { src ->
                    MediaSrcEntity(
                        mobile = src.mobile?.let { mobile ->
                            MediaMobileEntity(
                                the1X = mobile.the1X,
                                the2X = mobile.the2X
                            )
                        },
                        app = src.app?.let { app ->
                            MediaAppEntity(
                                image = app.image,
                                video = app.video
                            )
                        }
                    )
                },
                title = it.title,
                alt = it.alt
            )
        }
    }
}
