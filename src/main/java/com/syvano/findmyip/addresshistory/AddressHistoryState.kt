/*
 * The states of an address-history screen: still loading, turned off, or a loaded list, which may
 * be empty.
 */
package com.syvano.findmyip.addresshistory

import com.syvano.findmyip.domain.AddressHistory

sealed interface AddressHistoryState {
    data object Loading : AddressHistoryState

    data object Disabled : AddressHistoryState

    data class Loaded(val addressHistory: List<AddressHistory>) : AddressHistoryState
}
