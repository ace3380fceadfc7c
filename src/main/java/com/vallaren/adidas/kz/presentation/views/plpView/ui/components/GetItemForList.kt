/*
 * Renders one filter entry as a UI section chosen by its view type and subtype, and sends each
 * option tap to selectFilter with that option's url. Only dropdown-type entries with one of four
 * known subtypes draw anything; a null entity or any other type or subtype shows EmptyView. Simple
 * checkbox lists become a titled group of checkbox rows, plain and grid checkbox lists become text
 * chips, and color lists become color chips.
 */
package com.vallaren.adidas.kz.presentation.views.plpView.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.vallaren.adidas.kz.domain.entities.filters.FilterAvailableItemEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterViewSubTypeEntity
import com.vallaren.adidas.kz.domain.entities.filters.FilterViewTypeEntity
import com.vallaren.adidas.kz.extensions.modifiers.adiDividerModifier
import com.vallaren.adidas.kz.presentation.components.empty.EmptyView

@Composable
fun GetItemForList(
  entity: FilterAvailableItemEntity?,
  selectFilter: (url: String) -> Unit
) {
  // A null entity gives a null type here and falls through to the outer else.
  when (entity?.viewType) {
    FilterViewTypeEntity.dropdownView -> {
      when (entity.viewSubType) {
        FilterViewSubTypeEntity.simpleCheckboxList -> {
          GroupItemsView(
            modifier = Modifier
              .fillMaxWidth()
              .adiDividerModifier(),
            title = entity.title
          ) {
            entity.values?.forEach {
              CheckboxItemView(
                title = it.title + " (${it.count})",
                isSelected = it.selected == true
              ) {
                // An option without a url passes an empty string to selectFilter.
                selectFilter(it.url ?: "")
              }
            }
          }
        }

        // Plain and grid checkbox lists share the same text-chip layout.
        FilterViewSubTypeEntity.checkboxList, FilterViewSubTypeEntity.gridCheckboxList -> {
          ChipsView(
            modifier = Modifier
              .fillMaxWidth()
              .adiDividerModifier(),
            title = entity.title
          ) {
            entity.values?.forEach {
              var isSelected = it.selected ?: false

              TextChipView(title = it.title ?: "", isSelected = isSelected) {
                isSelected = !isSelected
                selectFilter(it.url ?: "")
              }
            }
          }
        }

        FilterViewSubTypeEntity.colorCheckboxList -> {
          ChipsView(
            modifier = Modifier
              .fillMaxWidth()
              .adiDividerModifier(),
            title = entity.title
          ) {
            entity.values?.forEach {
              var isSelected = it.selected ?: false

              ColorChipView(
                colorImageSrc = it.extra?.imageSrc ?: "",
                isSelected = isSelected
              ) {
                isSelected = !isSelected
                selectFilter(it.url ?: "")
              }
            }
          }
        }

        else -> EmptyView()
      }
    }

    else -> EmptyView()
  }
}
