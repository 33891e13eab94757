/*
 * Shows an address history as a scrolling list of rows, each with the address and its localized
 * date.
 */
package com.syvano.findmyip.addresshistory

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.syvano.findmyip.R
import com.syvano.findmyip.domain.AddressHistory
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * Built once at file level and shared by every row; MEDIUM gives the locale's medium date-and-time
 * form.
 */
private val dateFormatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)

/** Each address with the date it was seen, or the empty text when there is none. */
@Composable
fun AddressHistoryList(list: List<AddressHistory>, modifier: Modifier = Modifier) {
    LazyColumn(modifier) {
        // With an empty list the placeholder row is the only item, since items(list) adds none.
        if (list.isEmpty()) {
            item {
                ListItem(headlineContent = { Text(stringResource(R.string.empty)) })
            }
        }
        items(list) {
            ListItem(
                headlineContent = { Text(it.address) },
                supportingContent = { Text(it.date.format(dateFormatter)) }
            )
        }
    }
}
