package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

//Empty card content for the GenericVerticalGridView items
@Composable
fun ColumnScope.verticalGridLambda1() {

}
