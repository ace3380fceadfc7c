/*
 * Shows a member ID screen that draws the given string as a QR code above a description text,
 * under a top bar whose back action calls onBack. When it enters composition it sets the window to
 * full brightness through setBrightness, and it restores the default when it leaves. The QR bitmap
 * is built once on the IO dispatcher from a ZXing bit matrix, turned pixel by pixel into black and
 * white, and then written to Compose state on the main dispatcher. The image appears only after
 * that write.
 */
package com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.memberId.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.vallaren.adidas.kz.R
import com.vallaren.adidas.kz.presentation.components.texts.TextBoldView
import com.vallaren.adidas.kz.presentation.components.topbars.AdiTopBarLeftTitle
import com.vallaren.adidas.kz.presentation.screens.profile.ui.screens.orderTracking.ui.OrderTrackingScreenConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun MemberIdScreen(
    modifier: Modifier = Modifier,
    qr: String?,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Converts the QR size from dp to whole pixels at the current density; for example, 200 dp at
    // density 2.0 gives 400 px, which is also the size requested from the encoder.
    val sizeQrCodePx = with(density) { MemberIdScreenConstants.sizeQrCode.dp.roundToPx() }
    // Stays null until the background job finishes. While it is null, the Image is skipped and
    // only the text is shown.
    var bitmap: ImageBitmap? by remember {
        mutableStateOf(null)
    }

    // Full brightness while the screen is shown, system default again on dispose
    DisposableEffect(Unit) {
        setBrightness(context, true)
        onDispose {
            setBrightness(context, false)
        }
    }

    // The Unit key runs this once per entry into composition, so a later change to qr does not
    // redraw the code. The inner job belongs to the remembered scope, which is cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        coroutineScope.launch(Dispatchers.IO) {
            val barCodeWriter = QRCodeWriter()
            // A margin of 0 removes the encoder's quiet zone. The white border around the code
            // comes from the Image's white background and padding instead.
            val hints = mutableMapOf<EncodeHintType, Any>(
                EncodeHintType.MARGIN to 0,
            )
            // A null qr and a WriterException both produce a null matrix. The code below then
            // still builds a plain white square of sizeQrCodePx, so bitmap becomes non-null either
            // way.
            val bitMatrix: BitMatrix? = try {
                qr?.let {
                    barCodeWriter.encode(
                        it,
                        BarcodeFormat.QR_CODE,
                        sizeQrCodePx,
                        sizeQrCodePx,
                        hints
                    )
                }
            } catch (e: WriterException) {
                null
            }
            // The fallbacks keep the pixel array and the bitmap at the same dimensions when there
            // is no matrix.
            val bitMatrixWidth: Int = bitMatrix?.width ?: sizeQrCodePx
            val bitMatrixHeight: Int = bitMatrix?.height ?: sizeQrCodePx
            val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
            for (x in 0 until bitMatrixWidth) {
                for (y in 0 until bitMatrixHeight) {
                    // Pixels are stored row by row, so with a width of 400 the pixel at x 3, y 2
                    // lands at index 803. A null lookup falls to the else branch and is drawn
                    // white.
                    pixels[y * bitMatrixWidth + x] = when (bitMatrix?.get(x, y)) {
                        true -> Color.Black.toArgb()
                        else -> Color.White.toArgb()
                    }
                }
            }
            val qrBitmap: Bitmap = Bitmap.createBitmap(
                bitMatrix?.width ?: sizeQrCodePx,
                bitMatrix?.height ?: sizeQrCodePx,
                Bitmap.Config.ARGB_8888,
            )
            // The stride equals the width because the rows are packed in the array with no gaps
            // between them.
            qrBitmap.setPixels(
                pixels,
                0,
                bitMatrixWidth,
                0,
                0,
                bitMatrixWidth,
                bitMatrixHeight,
            )
            // Compose state is written back on the main dispatcher, not from the IO thread that
            // built the bitmap.
            coroutineScope.launch(Dispatchers.Main) {
                bitmap = qrBitmap.asImageBitmap()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            AdiTopBarLeftTitle(
                modifier = Modifier,
                title = stringResource(
                    R.string.profile_member_id_title
                ),
                false,
                onBack = onBack
            )
        },
    ) { paddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = paddings.calculateTopPadding(),
                    bottom = paddings.calculateBottomPadding(),
                )
                .background(OrderTrackingScreenConstants.background),
            contentAlignment = Alignment.Center
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                bitmap?.let {
                    Image(
                        modifier = Modifier
                            .background(Color.White)
                            .padding(MemberIdScreenConstants.paddingQrCode.dp),
                        bitmap = it,
                        contentDescription = "",
                    )
                }

                TextBoldView(
                    modifier = Modifier
                        .padding(
                            top = MemberIdScreenConstants.paddingTopText
                        ),
                    text = stringResource(R.string.profile_member_id_description),
                    fontSize = MemberIdScreenConstants.sizeText,
                )
            }
        }
    }
}

/**
 * Does nothing if the context is not an Activity. Otherwise 1.0f forces maximum brightness, and
 * BRIGHTNESS_OVERRIDE_NONE hands control back to the system setting.
 */
private fun setBrightness(context: Context, isFull: Boolean) {
    val activity = context as? Activity ?: return
    val window = activity.window
    val layoutParams = window.attributes
    layoutParams.screenBrightness =
        when (isFull) {
            true -> 1.0f
            else -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    // The changed attributes must be assigned back to the window for the new brightness to take
    // effect.
    window.attributes = layoutParams
}
