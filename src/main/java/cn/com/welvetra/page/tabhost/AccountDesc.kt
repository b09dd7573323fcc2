/*
 * Holds one account entry: a drawable and string resource, plus the action to run on click.
 */
package cn.com.welvetra.page.tabhost

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal class AccountDesc(@DrawableRes val imgRes: Int, @StringRes val text: Int, val onClick: () -> Unit)
