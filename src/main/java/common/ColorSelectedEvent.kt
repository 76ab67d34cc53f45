package common

/** The colour picked on the browse screen, as ColorClickListener posts it on the EventBus; its pages reload for that colour. */
typealias ColorSelectedEvent = app.valrovia.listener.ColorHolder
