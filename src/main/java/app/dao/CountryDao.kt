/*
 * Declares an observable LiveData list of countries and a bulk save.
 */
package app.dao

import androidx.lifecycle.LiveData
import com.dornenex.model.entity.Country

interface CountryDao {
    fun getAll(): LiveData<List<Country>>

    fun saveCountries(countries: List<Country>)
}
