package app.holder

/** The creator a view pool hands to its entries. */
class ViewCreator
