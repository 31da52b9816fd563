package com.zomato.commons.network.utils

/** The sets of type adapters a parser of backend answers can be built with. */
enum class AdapterFactoryTypes {
    APP
}
