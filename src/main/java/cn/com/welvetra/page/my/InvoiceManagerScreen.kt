/*
 * Builds the invoice management screen in Jetpack Compose. A top bar with a back button sits above
 * a tabbed pager, and the tab labels come from a string array resource. The first three tabs each
 * show a pull-to-refresh paged list of invoices, and each picks one of three paging flows on
 * InvoiceViewModel by an integer type. The fourth tab shows the paged list of invoice titles, with
 * a button that navigates to the add-title route. Navigation and closing come in as callbacks, and
 * list data flows from the view model's paging flows through collectAsLazyPagingItems into
 * LazyPullRefreshColum, which renders one card per item.
 */
package cn.com.welvetra.page.my

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import cn.com.welvetra.R
import cn.com.welvetra.api.model.InvoiceBean
import cn.com.welvetra.api.model.TitleBean
import cn.com.welvetra.destination.MyDestination
import cn.com.welvetra.page.my.vm.InvoiceViewModel
import cn.com.welvetra.ui.components.JiageButton
import cn.com.welvetra.ui.components.JiageCard
import cn.com.welvetra.ui.components.LazyPullRefreshColum
import cn.com.welvetra.ui.components.PagerWithTopTabs
import cn.com.welvetra.ui.components.TopBarWithBack
import cn.com.welvetra.ui.theme.black33
import cn.com.welvetra.ui.theme.gray77
import cn.com.welvetra.ui.theme.grayAA
import cn.com.welvetra.utils.stringShowValue
import coil.compose.AsyncImage

/**
 *  发票管理
 */
@Composable
fun InvoiceManagerScreen(navTo: (route: String) -> Unit, onClose: () -> Unit) {
    // The order of entries in invoice_page_array must match the page indices handled below,
    // because the page position alone decides which content is shown under each label.
    val invoiceTab = stringArrayResource(id = R.array.invoice_page_array).toList()
    Column {
        TopBarWithBack(title = stringResource(id = R.string.title_invoice_manager), onBack = onClose)
        // Any page index outside 0 to 3 matches no branch, so that page renders empty.
        PagerWithTopTabs(tabs = invoiceTab) { p ->
            when (p) {
                // InvoicePage has no explicit case for type 0, so it falls to the else branch and
                // shows the all-invoices list.
                0 -> InvoicePage(type = 0)
                1 -> InvoicePage(type = 1)
                2 -> InvoicePage(type = 2)
                3 -> TitleManager(navTo)
            }
        }
    }
}

/**
 * 发票抬头列表
 */
@Composable
fun TitleManager(navTo: (route: String) -> Unit, model: InvoiceViewModel = hiltViewModel()) {
    val titleItems = model.titleList.collectAsLazyPagingItems()
    Column {
        // weight(1f) gives the list all the height left after the fixed 104dp button area below
        // it, which keeps the add button pinned to the bottom of the page.
        LazyPullRefreshColum(
            lazyPagingItems = titleItems,
            modifier = Modifier.weight(1f)
        ) { _, titleBean ->
            TitleItem(titleBean = titleBean)
        }
        Box(modifier = Modifier.fillMaxWidth().height(104.dp)) {
            JiageButton(
                text = "添加发票抬头",
                modifier = Modifier.align(alignment = Alignment.TopCenter)
            ) {
                // The route is handed back through the navTo callback, so this composable never
                // touches the navigation controller directly.
                navTo(MyDestination.AddTitle.route)
            }
        }
    }
}


/**
 * Renders one invoice title as a card that wraps its content. It shows a heading with the title
 * type appended to a fixed label, then a hairline divider, then the title and the taxpayer ID,
 * each limited to one line.
 */
@Composable
fun TitleItem(titleBean: TitleBean) {
    JiageCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 12.dp)) {
            Text(
                "普通发票抬头-${titleBean.receiptTitleType}",
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = black33,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(8.dp))
            // A Spacer with a background colour and 0.5dp height acts as a full-width divider line
            // between the heading and the details.
            Spacer(modifier = Modifier.fillMaxWidth().height(0.5.dp).background(gray77))
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                text = stringShowValue(titleBean.receiptTitle),
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = black33,
                fontSize = 12.sp,
                maxLines = 1
            )
            Text(
                text = stringShowValue(titleBean.taxpayerId),
                modifier = Modifier.padding(start = 10.dp, end = 10.dp),
                color = grayAA,
                fontSize = 12.sp,
                maxLines = 1
            )
        }
    }
}

/**
 *
 * @param type Int
 * //类型（1已完成,2申请中，0全部发票申请 ）
 */
@Composable
fun InvoicePage(type: Int, model: InvoiceViewModel = hiltViewModel()) {
    // Maps the type to a paging flow: 1 selects finished invoices, 2 selects invoices being
    // applied for, and any other value, including 0, selects all invoices.
    val pageList = when(type){
        1 -> model.invoiceFinishList
        2 -> model.invoiceApplyingList
        else -> model.invoiceAllList
    }
    val invoiceList = pageList.collectAsLazyPagingItems()
    LazyPullRefreshColum(lazyPagingItems = invoiceList) { _, invoiceBean ->
        InvoiceItem(invoiceBean)
    }
}

/**
 * Renders one invoice as a card with a fixed height of 161dp, unlike TitleItem, which wraps its
 * content. Any row added here must fit inside that height together with the fixed 14dp and 24dp
 * spacers.
 */
@Composable
fun InvoiceItem(invoiceBean: InvoiceBean) {
    JiageCard(
        modifier = Modifier
            .fillMaxWidth()
            .height(161.dp)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 10.dp, end = 10.dp, bottom = 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringShowValue(invoiceBean.receiptTitle),
                    modifier = Modifier.weight(1f),
                    color = black33,
                    fontSize = 12.sp
                )
                Text(
                    text = stringShowValue(invoiceBean.receiptType),
                    color = grayAA,
                    fontSize = 12.sp
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The price gets a "¥" prefix, and weight(1f) lets it take the free width so the
                // status label is pushed to the right edge.
                Text(
                    text = "¥" + stringShowValue(invoiceBean.receiptPrice),
                    modifier = Modifier.weight(1f),
                    color = black33,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
                Text(
                    text = when (invoiceBean.receiptStatus ?: 0) {
                        1 -> "待开票"
                        2 -> "申请中"
                        else -> "已开具"
                    },
                    modifier = Modifier.width(88.dp),
                    color = grayAA,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                AsyncImage(
                    model = "",
                    modifier = Modifier
                        .size(35.dp)
                        .clip(CircleShape)
                        .border(0.5.dp, gray77, CircleShape),
                    contentDescription = null
                )
                Text(
                    text = "- -",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, end = 10.dp),
                    color = black33,
                    fontSize = 12.sp,
                    maxLines = 1
                )
                // The date is passed through stringShowValue as it arrives, with no date
                // formatting done in this composable.
                Text(text = stringShowValue(invoiceBean.date), color = grayAA, fontSize = 12.sp)
            }
        }
    }
}
