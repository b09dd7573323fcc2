/*
 * Holds two reusable composable content blocks. One shows a fixed web page at full width, with a
 * height that follows its content. The other renders a project name for a wheel picker row.
 */
package cn.com.welvetra.page.tabhost

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cn.com.welvetra.ui.components.WebView
import cn.com.welvetra.ui.components.wheel_picker.FWheelPickerContentScope
import cn.com.welvetra.utils.ProjectManager

object ComposableSingletonsCooperScreenKt {
  internal val lambda_1: @Composable ColumnScope.() -> Unit = {
    WebView(modifier = Modifier.fillMaxWidth().wrapContentHeight(), url =
        "https://app.example/flowChart")
  }

  /**
   * The picker index is applied directly to ProjectManager.projectList, so it must stay within
   * that list's bounds or the lookup throws.
   */
  internal val lambda_2: @Composable FWheelPickerContentScope.(index: Int) -> Unit = { index ->
    Text(text = ProjectManager.projectList[index].projectName)
  }
}
