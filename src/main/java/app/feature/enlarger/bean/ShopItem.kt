package app.feature.enlarger.bean

/** One item of a shop: its id and its picture. */
data class ShopItem(val id: Int, val imageRes: Int)
