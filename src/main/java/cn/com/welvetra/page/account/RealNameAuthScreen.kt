/*
 * Renders the real-name verification form and feeds ID card pictures into the view model. The view
 * model's idCard value seeds the name and ID number inputs, and the next button passes both
 * current texts to realNameVerify. Tapping the first card image opens the album and the second
 * opens the camera, both through the shared PhotoComponent instance. Register supplies the
 * callbacks that receive those results: an album pick is stored in localImgPath and sent to
 * idCardOcr, while a camera shot is only stored.
 */
package cn.com.welvetra.page.account

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material3.Divider
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.com.welvetra.R
import cn.com.welvetra.gallery.PhotoComponent
import cn.com.welvetra.page.account.vm.RealNameViewModel
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.JiageTextField
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.components.rememberEditableUserInputState

@Composable
fun RealNameAuthScreen(realNameViewModel: RealNameViewModel = hiltViewModel(), onClose: () -> Unit) {

    // The lazy delegate is local to this composable and not remembered, so instance is read again
    // on each recomposition, at the latest when Register below reads it.
    val component: PhotoComponent by lazy {
        PhotoComponent.instance
    }

    // Remembered across recompositions and starts as Uri.EMPTY rather than null, so a null here
    // can only come from a successful result whose uri is null. A failed result leaves the
    // previous value in place.
    val localImgPath: MutableState<Uri?> = remember {
        mutableStateOf(Uri.EMPTY)
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        TopBarWithBack(
            title = stringResource(id = R.string.title_real_name_auth),
            onBack = onClose
        )

        // Both inputs start empty and take what OCR reads from the ID photo; the hint comes from
        // resources, while the visible placeholder below is a literal.
        val idCard = realNameViewModel.idCard.value
        // A null idCard, or a null name inside it, falls back to an empty string as the initial
        // text, and the same holds for the ID number below.
        val realName =
            rememberEditableUserInputState(
                hint = stringResource(R.string.setting_hint_real_name), initialText = idCard?.name ?: ""
            )
        val idNumber =
            rememberEditableUserInputState(
                hint = stringResource(R.string.setting_hint_id_number), initialText = idCard?.idcard_number ?: ""
            )

        // Edits go back through updateText on the same state object whose text the next button
        // later reads, so typed corrections replace what was filled in.
        JiageTextField(
            state = realName,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            placeholder = { Text(text = "请输入姓名") },
            onValueChange = { realName.updateText(it) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = Color.Unspecified,
                unfocusedIndicatorColor = Color.Unspecified,
            )
        )
        Divider()
        JiageTextField(
            state = idNumber,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            placeholder = { Text(text = "请输入证件号码") },
            onValueChange = { idNumber.updateText(it) },
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.White,
                unfocusedContainerColor = Color.White,
                focusedIndicatorColor = Color.Unspecified,
                unfocusedIndicatorColor = Color.Unspecified,
            )
        )
        Spacer(Modifier.height(12.dp))
        // weight(1f) gives this white panel all the height left under the inputs and spacer, so it
        // stretches to the bottom of the outer column.
        Column(
            modifier = Modifier
                .weight(1f)
                .background(color = Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.setting_title_upload_card),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black
                )
            }

            Spacer(Modifier.height(40.dp))

            // Both pictures use the same default drawable and differ only in their click action.
            // This one picks from the album.
            Image(
                painter = painterResource(id = R.mipmap.icon_zheng_default),
                contentDescription = null,
                modifier = Modifier
                    .size(281.dp, 142.dp)
                    .clickable {
                        component.selectImage()
                    },
                contentScale = ContentScale.Fit
            )

            Spacer(Modifier.height(40.dp))

            // A photo taken here reaches onTakeResult, which stores the uri but starts no OCR.
            Image(
                painter = painterResource(id = R.mipmap.icon_zheng_default),
                contentDescription = null,
                modifier = Modifier
                    .size(281.dp, 142.dp)
                    .clickable {
                        component.takePhoto()
                    },
                contentScale = ContentScale.Fit
            )
            // weight(1f) gives the button whatever height remains below the second image, and
            // wrapContentHeight then centres it vertically in that space. The 89.dp horizontal
            // padding narrows it on both sides. The click lambda reads both texts at the moment of
            // the click.
            JiageButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 89.dp)
                    .weight(1f)
                    .wrapContentHeight(),
                text = stringResource(R.string.next),
                onClick = { realNameViewModel.realNameVerify(realName.text, idNumber.text) }
            )
        }

    }
    // Called on every composition, after the form. Results of selectImage and takePhoto arrive in
    // the matching callback, and the empty lambda means permission results are not acted on here.
    component.Register(
        onAlbumResult = { result ->
            if (result.isSuccess) {
                val uri = result.uri
                // Prints the uri to standard output only.
                println("相册内容$uri")
                localImgPath.value = uri
                // OCR runs only for a non-null uri from a successful album pick.
                uri?.let { realNameViewModel.idCardOcr(it) }

            }
        },
        onTakeResult = { result ->
            if (result.isSuccess) {
                val uri = result.uri
                println("拍照内容$uri")
                // Unlike the album branch, no OCR call follows, so a camera shot changes only
                // localImgPath.
                localImgPath.value = uri
            }
        },
        onPermissionResult = {}
    )
}
