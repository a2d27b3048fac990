// Stand-in for Expo Modules' @Field annotation, which marks a record property passed to JS.
package expo.modules.kotlin.records

@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val key: String = "")
