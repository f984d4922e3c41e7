/*
 * Draws the VIP subscription page in Compose: a title picked from the current VIP level, two plan
 * cards, a free-versus-VIP feature table, payment method choices, an error line and a pay button.
 * The page reads the view model's state and loading flows. Every tap goes back through the view
 * model (selectPlan, selectPaymentMethod, or the button's runner), and the page redraws only when
 * the view model emits new state. The helper composables hold no state of their own; selection and
 * highlighting come entirely from their parameters.
 */
package app.vip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.recorder.ActionRunner
import app.solnodor.ui.BackupScreenBlocks

val DEFAULT_FLAGS = 0
val goldColor = Color(0xFFFFD700)
val amberColor = Color(0xFFFFF8DC)
val greyColor = Color(0xFFB8860B)
val blueColor = Color(0xFF6200EE)

// --- Helper Composables ---

@Composable
fun PlanFeatureItem(
    label: String,
    freeText: String,
    vipText: String,
    isVip: Boolean
) {
    // The label takes all leftover width through weight(1f), which pushes the value text to the
    // right edge of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall
        )
        // The same flag picks both the text and its color, so a VIP row always shows vipText in
        // blueColor and a free row shows freeText in greyColor.
        Text(
            text = if (isVip) vipText else freeText,
            color = if (isVip) app.vip.blueColor else greyColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun PlanFeatureList(currentVipLevel: Int, plan: ItemSelection) {
    // The table follows the selected plan, not the user's current level: a plan with level 5 or
    // more shows the VIP column, and a plan with level 4 shows the free one.
    val isVip = plan.level >= 5
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Each row passes the same isVip flag, so the whole table switches columns together.
        PlanFeatureItem("存储空间 (10年)", "5GB", "50GB", isVip)
        PlanFeatureItem("适用范围", "对所有宝宝有效", "对所有宝宝有效", isVip)
        PlanFeatureItem("支持登录设备", "最多 5 台", "最多 10 台", isVip)
        PlanFeatureItem("视频备份时长", "90 秒 (2倍)", "180 秒 (4倍)", isVip)
        PlanFeatureItem("备份精细度", "标准高清", "照片精细度提升50%", isVip)
        PlanFeatureItem("专属特权", "免费导出PDF", "所有高级功能", isVip)
    }
}

@Composable
fun PlanSelectionList(
    selected: ItemSelection,
    onSelect: (ItemSelection) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The cards appear in a fixed order. A card counts as selected when its plan equals the
        // selected one, and each lambda reports its own plan. Only the SVIP card is highlighted
        // and carries a badge and a struck-through original price.
        PlanCard(ItemSelection.SVIP_10Y, selected == ItemSelection.SVIP_10Y, { onSelect(ItemSelection.SVIP_10Y) }, true, "限时折扣 3.7折", "1888", "0.19")
        PlanCard(ItemSelection.VIP_10Y, selected == ItemSelection.VIP_10Y, { onSelect(ItemSelection.VIP_10Y) }, false, null, null, "0.05")
    }
}

@Composable
fun PlanCard(
    plan: ItemSelection,
    isSelected: Boolean,
    onSelect: () -> Unit,
    isHighLighted: Boolean,
    badge: String? = null,
    originalPrice: String? = null,
    dailyPrice: String
) {
    // Selected and highlighted gives a dark border, selected and plain gives greyColor, and
    // unselected uses the theme's outlineVariant.
    val borderColor = if (isSelected) {
        if (isHighLighted) Color(0xFF1A1A1A) else app.vip.greyColor
    } else {
        MaterialTheme.colorScheme.outlineVariant
    }
    // amberColor is used at 30% alpha, so the selected plain card only tints the surface.
    val containerColor = if (isSelected) {
        if (isHighLighted) Color(0xFFFDEFD5) else app.vip.amberColor.copy(alpha = 0.3f)
    } else {
        MaterialTheme.colorScheme.surface
    }

    // The border is 2dp when the card is selected and 1dp otherwise, using the same 16dp corner as
    // the card shape so the outline follows the card edge.
    Card(
        onClick = onSelect,
        modifier = Modifier.fillMaxWidth().border(
            if (isSelected) 2.dp else 1.dp,
            borderColor,
            RoundedCornerShape(16.dp)
        ),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The badge row appears only when a badge is given; it is gold on the highlighted card
            // and the theme primary color otherwise.
            if (badge != null) {
                Text(
                    text = badge,
                    color = if (isHighLighted) app.vip.goldColor else MaterialTheme.colorScheme.primary
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The original price is drawn only when given, struck through before the daily
                // price, which is always shown.
                if (originalPrice != null) {
                    Text(
                        text = originalPrice,
                        color = app.vip.greyColor,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
                Text(text = dailyPrice)
            }
        }
    }
}

@Composable
fun ConfirmButton(
    isPurchasing: Boolean,
    purchaseText: String,
    onPurchase: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onPurchase,
        confirmButton = {
            TextButton(onClick = onPurchase) {
                Text(text = "确定")
            }
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner appears above the message only while isPurchasing is true; the
                // message is always shown.
                if (isPurchasing) {
                    CircularProgressIndicator()
                }
                Text(text = purchaseText)
            }
        },
        shape = RoundedCornerShape(16.dp),
        containerColor = MaterialTheme.colorScheme.surface
    )
}

@Composable
fun PlanOptionButton(
    text: String,
    icon: ImageVector,
    iconColor: Color,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    // The whole surface and the radio button both call onSelect, so a tap anywhere on the row
    // selects the option.
    Surface(
        onClick = onSelect,
        modifier = Modifier
            .fillMaxWidth()
            .border(if (isSelected) 2.dp else 0.dp, if (isSelected) iconColor else Color.Unspecified, RoundedCornerShape(12.dp)),
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has no content description because the text beside it already names the
            // option.
            Icon(imageVector = icon, contentDescription = null, tint = iconColor)
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = text, modifier = Modifier.weight(1f))
            RadioButton(selected = isSelected, onClick = onSelect)
        }
    }
}

/**
 * VIP订阅页面
 * 支持会员等级展示、套餐选择、功能对比、支付方式选择等
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VipScreen(
    navigation: Any,
    onNavigate: (Any, Any) -> Any,
    onBack: () -> Unit,
    viewModel: VipViewModel = hiltViewModel()
) {
    // collectAsState makes this screen redraw whenever either flow emits, so loading and selection
    // changes appear without any other wiring.
    val state by viewModel.state.collectAsState()
    val isLoading by viewModel.loading.collectAsState()
    val context = LocalContext.current
    
    // The checks run from the highest level down: level 7 gives the super VIP title, levels 1 to 4
    // give the VIP title, and 0 or below falls through to the default title.
    val topName = when {
        state.currentVipLevel >= 5 -> "您是超级VIP会员"
        state.currentVipLevel >= 1 -> "您是VIP会员"
        else -> "VIP会员中心"
    }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = topName) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The card highlight changes only after selectPlan updates state.selectedPlan; the
                // list itself keeps no selection.
                PlanSelectionList(selected = state.selectedPlan, onSelect = { viewModel.selectPlan(it) })
                PlanFeatureList(state.currentVipLevel, state.selectedPlan)
                // 支付方式 and the pay button: ActionRunner 13 creates the backend order for the selected plan and
                // method and hands it to the payment SDK; its label is BackupScreenBlocks 16 (立即开通 {price}元/10年).
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each option is selected only when the state's payment method matches its own
                    // method, so exactly one radio is on when the state holds ALIPAY or WECHAT.
                    PlanOptionButton("支付宝支付", Icons.Filled.CreditCard, Color(0xFF00A0E9), state.selectedPaymentMethod == PayMethod.ALIPAY) { viewModel.selectPaymentMethod(PayMethod.ALIPAY) }
                    PlanOptionButton("微信支付", Icons.Filled.AccountBalanceWallet, Color(0xFF07C160), state.selectedPaymentMethod == PayMethod.WECHAT) { viewModel.selectPaymentMethod(PayMethod.WECHAT) }
                    // The error line appears only while state.error is not null.
                    state.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error) }
                    // One MutableState is kept across redraws and its value is overwritten with
                    // the latest state on each pass, so the label always gets the same holder,
                    // filled with current data.
                    val payState = remember { mutableStateOf<Any?>(state) }.apply { value = state }
                    // Remembering on viewModel and context keeps one click handler across redraws
                    // and rebuilds it only when either changes; the button stays disabled while
                    // loading is true, which blocks repeat taps during an order.
                    Button(onClick = remember(viewModel, context) { ActionRunner(viewModel, context, 13) }, enabled = !isLoading, modifier = Modifier.fillMaxWidth()) {
                        BackupScreenBlocks(16, payState)(this, currentComposer, 0)
                    }
                }
            }
        }
    )
}
