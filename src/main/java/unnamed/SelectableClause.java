/*
 * Marker interface that adds no members to the coroutines SelectClause type.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectClause;

public interface SelectableClause extends SelectClause
{
}
