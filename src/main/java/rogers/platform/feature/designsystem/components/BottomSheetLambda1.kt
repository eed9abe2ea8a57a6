package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

//Empty content lambda for GenericBottomSheet
@Composable
fun ColumnScope.bottomSheetLambda1() {

}
