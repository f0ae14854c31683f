/*
 * Wraps the popular route data shown together as one list item.
 */
package app.transfer.model

import com.dornenex.model.entity.transfer.TransferPopularRouteData

class PopularRoutesItem(val locations: List<TransferPopularRouteData>)
