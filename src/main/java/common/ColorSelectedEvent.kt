package common

/** Posted on the EventBus when a colour is picked on the browse screen; its pages reload for that colour. */
class ColorSelectedEvent(val color: String)
