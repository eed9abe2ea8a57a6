package rogers.platform.feature.designsystem.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

//Empty card content for the GenericLazyColumn items
@Composable
fun ColumnScope.lazyColumnLambda1() {

}
