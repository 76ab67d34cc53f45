package app.common

/**
 * A source of list items; FurnitureItemList is one. No caller asks it for anything beyond its type.
 */
interface ItemSource
