package cn.com.welvetra.page.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cn.com.welvetra.R
import cn.com.welvetra.gallery.PhotoComponent
import cn.com.welvetra.gallery.PictureResult
import cn.com.welvetra.page.account.vm.AccountViewModel
import cn.com.welvetra.ui.components.BaseSettingBar
import cn.com.welvetra.ui.components.DatePickerMonth
import cn.com.welvetra.ui.components.JiageBottomSheetLayout
import cn.com.welvetra.ui.components.SettingBarWithHeadImage
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.TwoProvincePicker
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayE6
import kotlinx.coroutines.launch

@Composable
fun AccountScreen(
    model: AccountViewModel = hiltViewModel(),
    onNavClick: (String) -> Unit,
    onClose:() -> Unit,
) {
    // Starts as null, so the whole settings list under wxUser stays hidden until the flow first
    // emits.
    val wxUser by model.wxUserFlow.collectAsState(null)
    // Empty until the flow emits; the header and nickname rows render with "" until then.
    val headerImageUrl by model.headimgUrlFlow.collectAsStateWithLifecycle("")
    val nickName = model.nickNameFlow.collectAsStateWithLifecycle("")

    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)//进入页面时隐藏
    val coroutineScope = rememberCoroutineScope()

    // Chooses which picker the shared sheet shows. Every row sets it before calling show(), so the
    // sheet opens with the matching content.
    val sheetType = remember { mutableStateOf(SheetType.Birthday) }
    // Register below reads this on every composition, so the lazy only defers the lookup within a
    // single composition.
    val mediaAction by lazy {
        PhotoComponent.instance
    }

    JiageBottomSheetLayout(
        sheetState,
        coroutineScope,
        sheetContent = {
            when (sheetType.value) {
                SheetType.Birthday -> {
                    DatePickerMonth(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        onCancel = {
                            coroutineScope.launch { sheetState.hide() }
                        },
                        onConfirm = { year, month ->
                            BirthdayChosen(model, coroutineScope, sheetState)(year, month)
                        }
                    )
                }
                SheetType.Address -> {
                    TwoProvincePicker(
                        onCancel = {
                            coroutineScope.launch { sheetState.hide() }
                        },
                        onConfirm = { province, city ->
                            AddressChosen(model, coroutineScope, sheetState)(province, city)
                        }
                    )
                }
                SheetType.Picture -> {
                    PicSelectBar(
                        {
                            // hide() runs in a coroutine and is not awaited, so the camera starts
                            // while the sheet is still animating closed.
                            coroutineScope.launch { sheetState.hide() }
                            mediaAction.takePhoto()
                        },
                        {
                            coroutineScope.launch { sheetState.hide() }
                            mediaAction.selectImage()
                        }
                    )
                }
                else -> {}
            }
        }
    ) {
        Column {
            TopBarWithBack(
                title = stringResource(id = R.string.title_profiler_account),
                onBack = onClose,
            )
            wxUser?.apply {
                // Remembered only once wxUser is non-null. The delegate reads the model's current
                // value on each recomposition.
                val birthday = remember { model.birthdayState }
                val address = remember { model.addressState }
                //用户头像
                SettingBarWithHeadImage(title = stringResource(id = R.string.profiler_title_head),
                    headUrl = headerImageUrl,
                    onClick = {
                        sheetType.value = SheetType.Picture
                        coroutineScope.launch { sheetState.show() }
                    }
                )
                Divider(
                    color = grayE6
                )

                // Keyed on onNavClick, so the row gets the same lambda across recompositions
                // unless the navigation callback changes. It sends the UpdateName route.
                val onNavClickDecorator = remember(onNavClick) {
                    UpdateNameNav(onNavClick)
                }

                //修改昵称
                BaseSettingBar(
                    title = stringResource(id = R.string.profiler_title_nick),
                    onClick = onNavClickDecorator,
                    rightContent = { NickNameText(nickName)() }
                )


                Divider(
                    color = grayE6
                )
                //手机号
                BaseSettingBar(
                    title = stringResource(id = R.string.profiler_title_phone),
                    rightContent = { PhoneText(this@apply)() }
                )

                Divider(
                    color = grayE6
                )
                //生日
                BaseSettingBar(
                    title = stringResource(id = R.string.profiler_title_birthday),
                    onClick = {
                        sheetType.value = SheetType.Birthday
                        coroutineScope.launch { sheetState.show() }
                    },
                    rightContent = { BirthdayText(birthday)() }
                )

                Divider(
                    color = grayE6
                )
                //住址
                BaseSettingBar(
                    title = stringResource(id = R.string.profiler_title_address_now),
                    onClick = {
                        sheetType.value = SheetType.Address
                        coroutineScope.launch { sheetState.show() }
                    },
                    rightContent = { AddressText(address)() }
                )
                Divider(
                    color = grayE6
                )

                // Built the same way as the nickname handler, but it sends the RealNameAuth
                // route.
                val onVerifyClick = remember(onNavClick) {
                    RealNameAuthNav(onNavClick)
                }

                //实名认证
                BaseSettingBar(
                    title = stringResource(id = R.string.profiler_title_verify_info),
                    onClick = onVerifyClick,
                    rightContent = { ProfileVerifyText(this@apply)() }
                )
            }
        }
    }


    // Registers the result callbacks in this order: gallery pick, camera capture, error. It runs
    // on every composition, after the layout.
    mediaAction.Register(
        { pictureResult: PictureResult ->
            if (pictureResult.isSuccess) {
                println("相册内容${pictureResult.uri}")
                // A successful result with a null uri is ignored, so the head image stays
                // unchanged.
                pictureResult.uri?.let { model.updateHeadImage(it) }
            }
        },
        { pictureResult: PictureResult ->
            if (pictureResult.isSuccess) {
                println("拍照内容${pictureResult.uri}")
                pictureResult.uri?.let { model.updateHeadImage(it) }
            }
        },
        { photoResult: PictureResult ->
            if (photoResult.isError) {
                // Errors are only printed. The user gets no feedback and the sheet is already
                // hidden.
                photoResult.err?.let {
                    println("Error:$it")
                }
            }
        }
    )
}
/**
 * The camera row comes first and the gallery row second, matching the order of the two callbacks.
 */
@Composable
private fun PicSelectBar(onTakePicture: () -> Unit, onGallery:()->Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
        // The fixed 40dp height keeps both tap targets the same size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(onClick = onTakePicture),
            contentAlignment = Alignment.Center,
        ) {
            Text(stringResource(id = R.string.txt_take_pic))
        }
        Divider(
            color = gray77
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .clickable(onClick = onGallery),
            contentAlignment = Alignment.Center
        ) {
            Text(stringResource(id = R.string.txt_gallery))
        }
    }
}
