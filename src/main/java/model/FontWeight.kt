/*
 * Each weight name carries its numeric weight, from 300 up to 700.
 */
package model

/** Named font weights and their numeric weights. */
enum class FontWeight(val weight: Int) {
    LIGHT(300),
    REGULAR(400),
    MEDIUM(500),
    BOLD(700),
}
