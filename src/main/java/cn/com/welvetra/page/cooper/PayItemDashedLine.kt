package cn.com.welvetra.page.cooper

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import cn.com.welvetra.ui.theme.grayAA

// Dashed divider along the bottom edge of the canvas
internal val PayItemDashedLine: DrawScope.() -> Unit = {
    val strokeWidth = size.width
    val canvasHeight = size.height
    drawLine(
        color = grayAA,
        start = Offset(0f, canvasHeight),
        end = Offset(strokeWidth, canvasHeight),
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(10f, 10f), 5f
        ),
    )
}
