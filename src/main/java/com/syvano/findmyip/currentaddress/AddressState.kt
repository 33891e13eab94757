/*
 * What an address screen shows for one IP version: loading, off, failure, or the address.
 */
package com.syvano.findmyip.currentaddress

sealed interface AddressState {
    data object Loading : AddressState

    data object Disabled : AddressState

    data object Error : AddressState

    data class Loaded(val address: String) : AddressState
}
