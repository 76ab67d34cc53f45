/*
 * Marks an item source as a furniture item list, adding no members.
 */
package app.common

interface FurnitureItemList : ItemSource
