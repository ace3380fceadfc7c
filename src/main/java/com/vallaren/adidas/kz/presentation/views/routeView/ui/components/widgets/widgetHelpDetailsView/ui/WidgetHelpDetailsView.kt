/*
 * Renders a help article whose HTML body must keep its links tappable, so the body is shown in a
 * platform TextView hosted inside Compose. The TextView is created once in factory. On each update
 * the body is parsed again, and every URLSpan is replaced with a ClickableSpan that passes the URL
 * to openStore or openLink instead of letting the platform open it.
 */
package com.vallaren.adidas.kz.presentation.views.routeView.ui.components.widgets.widgetHelpDetailsView.ui

import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import com.vallaren.adidas.kz.domain.entities.widgets.WidgetHelpDetailsEntity
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.resources.FontSizes
import com.vallaren.adidas.kz.resources.Paddings

/**
 * A help article: its title and its HTML body. A tap on a link in the body opens it: a link to
 * the app store through openStore, any other through openLink.
 */
@Composable
fun WidgetHelpDetailsView(
    entity: WidgetHelpDetailsEntity,
    openLink: (String) -> Unit,
    openStore: (String) -> Unit
) {
    Column(modifier = Modifier.padding(Paddings.defaultPadding16)) {
        TextBoldView(text = entity.title?.uppercase(), fontSize = FontSizes.defaultSize24)
        AndroidView(
            modifier = Modifier.fillMaxWidth().padding(top = Paddings.defaultPadding16),
            factory = { context ->
                TextView(context).apply {
                    // Without a link movement method the TextView does not pass taps on to the
                    // clickable spans set in update.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            },
            update = { view ->
                val body = HtmlCompat.fromHtml(entity.body ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
                view.text = android.text.SpannableStringBuilder(body).apply {
                    // The span's bounds must be read before removeSpan, because a removed span has
                    // no start or end left. For example, a link over characters 10 to 18 gets its
                    // new span on exactly 10 to 18.
                    getSpans(0, length, android.text.style.URLSpan::class.java).forEach { span ->
                        val start = getSpanStart(span)
                        val end = getSpanEnd(span)
                        removeSpan(span)
                        setSpan(object : android.text.style.ClickableSpan() {
                            override fun onClick(widget: android.view.View) {
                                // A URL counts as a store link if it contains the host text
                                // anywhere in it.
                                if (span.url.contains(STORE_HOST)) openStore(span.url) else openLink(span.url)
                            }
                        }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        )
    }
}

private const val STORE_HOST = "play.google.com"
