/*
 * Declares type queries as extension functions on marker receivers, so callers inspect types only
 * through an implementing context and never touch concrete type classes. Each function declared
 * here has no body, so an implementation must supply all of them. Queries chain across markers: a
 * type yields its constructor, arguments and flexible bounds, a constructor yields parameters and
 * supertypes, and a parameter yields variance and upper bounds.
 */
package types

import s7.x0_2

interface TypeSystemContext : TypeSystemBase {

  fun TypeConstructorMarker.parametersCount(): Int

  fun KotlinTypeMarker.isNullableType(): Boolean

  fun SimpleTypeMarker.isStubType(): Boolean

  fun SimpleTypeMarker.isCapturedType(): Boolean

  /**
   * Returns a non-null SimpleTypeMarker, unlike asDefinitelyNotNullType, which may return null.
   */
  fun DefinitelyNotNullTypeMarker.original(): SimpleTypeMarker

  /**
   * Returns the same TypeCheckMode enum that captureFromArguments takes as its status.
   */
  fun CapturedTypeMarker.typeCheckMode(): TypeCheckMode

  fun CapturedTypeMarker.lowerType(): KotlinTypeMarker

  fun KotlinTypeMarker.withNullability(nullable: Boolean): KotlinTypeMarker

  fun SimpleTypeMarker.possibleIntegerTypes(): Collection<KotlinTypeMarker>

  fun TypeConstructorMarker.isIntersectionWrapper(): Boolean

  fun SimpleTypeMarker.isClassType(): Boolean

  fun KotlinTypeMarker.typeConstructor(): TypeConstructorMarker

  fun SimpleTypeMarker.getArgument(index: Int): TypeArgumentMarker

  fun TypeConstructorMarker.getParameters(): List<TypeParameterMarker>

  fun SimpleTypeMarker.supertypesPolicy(): x0_2.c_2

  fun TypeConstructorRef.typeParameter(): TypeParameterMarker

  fun KotlinTypeMarker.isMarkedNullable(): Boolean

  fun KotlinTypeMarker.isFlexible(): Boolean

  fun SimpleTypeMarker.isIntegerLiteralType(): Boolean

  /**
   * Folds the whole list into one KotlinTypeMarker; the result for an empty or one-element list
   * depends on the implementation.
   */
  fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

  fun TypeConstructorMarker.isClassTypeConstructor(): Boolean

  fun KotlinTypeMarker.isErrorType(): Boolean

  /**
   * The nullable result means callers must handle null; asCapturedType, asFlexibleType,
   * asDynamicType and asDefinitelyNotNullType follow the same nullable pattern.
   */
  fun KotlinTypeMarker.asSimpleType(): SimpleTypeMarker?

  fun TypeConstructorMarker.isIntegerLiteralTypeConstructor(): Boolean

  fun KotlinTypeMarker.asTypeArgument(): TypeArgumentMarker

  /**
   * Returns the Variance enum, the same type that getProjectionVariance returns for arguments.
   */
  fun TypeParameterMarker.getVariance(): Variance

  fun TypeConstructorMarker.isDenotable(): Boolean

  fun KotlinTypeMarker.argumentsCount(): Int

  fun TypeConstructorMarker.supertypes(): Collection<KotlinTypeMarker>

  fun SimpleTypeMarker.simpleTypeConstructor(): TypeConstructorMarker

  /**
   * The result is read through argumentCount and argumentAt; TypeArgumentList is one such list.
   */
  fun SimpleTypeMarker.asArgumentList(): ArgumentListMarker

  fun SimpleTypeMarker.asCapturedType(): CapturedTypeMarker?

  fun TypeConstructorMarker.getTypeParameterClassifier(): TypeParameterMarker?

  fun SimpleTypeMarker.withNullabilityFlag(nullable: Boolean): SimpleTypeMarker

  fun TypeConstructorMarker.isAnyConstructor(): Boolean

  /**
   * Always returns a SimpleTypeMarker, even when the type is not flexible, unlike asFlexibleType.
   */
  fun KotlinTypeMarker.lowerBoundIfFlexible(): SimpleTypeMarker

  fun SimpleTypeMarker.originalIfDefinitelyNotNull(): SimpleTypeMarker

  fun FlexibleTypeMarker.lowerBound(): SimpleTypeMarker

  fun SimpleTypeMarker.isPrimitiveType(): Boolean

  fun SimpleTypeMarker.isSingleClassifierType(): Boolean

  fun KotlinTypeMarker.isDynamic(): Boolean

  fun FlexibleTypeMarker.upperBound(): SimpleTypeMarker

  fun SimpleTypeMarker.correspondingSupertypes(constructor: TypeConstructorMarker): List<SimpleTypeMarker>

  fun KotlinTypeMarker.getArguments(): List<TypeArgumentMarker>

  fun FlexibleTypeMarker.asDynamicType(): DynamicTypeMarker?

  fun KotlinTypeMarker.isDefinitelyNotNullType(): Boolean

  fun KotlinTypeMarker.isNothing(): Boolean

  fun TypeConstructorMarker.isNothingConstructor(): Boolean

  fun ArgumentListMarker.argumentAt(index: Int): TypeArgumentMarker

  fun CapturedTypeMarker.isProjectionNotNull(): Boolean

  fun TypeConstructorMarker.isTypeVariable(): Boolean

  fun TypeParameterMarker.dependsOn(constructor: TypeConstructorMarker): Boolean

  fun KotlinTypeMarker.makeNullable(): KotlinTypeMarker

  /**
   * Returns null when no capture result is produced, so callers must handle null.
   */
  fun SimpleTypeMarker.captureFromArguments(status: TypeCheckMode): SimpleTypeMarker?

  fun TypeArgumentMarker.isStarProjection(): Boolean

  fun KotlinTypeMarker.isUnit(): Boolean

  fun TypeArgumentMarker.getProjectionVariance(): Variance

  fun KotlinTypeMarker.isRawType(): Boolean

  fun KotlinTypeMarker.upperBoundIfFlexible(): SimpleTypeMarker

  fun CapturedTypeConstructorMarker.projection(): TypeArgumentMarker

  fun TypeArgumentMarker.getType(): KotlinTypeMarker

  fun SimpleTypeMarker.asDefinitelyNotNullType(): DefinitelyNotNullTypeMarker?

  fun KotlinTypeMarker.isIntersectionType(): Boolean

  fun TypeConstructorMarker.getParameter(index: Int): TypeParameterMarker

  fun CapturedTypeMarker.capturedTypeConstructor(): CapturedTypeConstructorMarker

  fun KotlinTypeMarker.asFlexibleType(): FlexibleTypeMarker?

  fun KotlinTypeMarker.isTypeVariableType(): Boolean

  fun TypeParameterMarker.getUpperBounds(): List<KotlinTypeMarker>

  fun CapturedTypeMarker.isOldCapturedType(): Boolean

  fun KotlinTypeMarker.hasFlexibleNullability(): Boolean

  fun SimpleTypeMarker.isNullableSimpleType(): Boolean

  fun ArgumentListMarker.argumentCount(): Int

  fun TypeConstructorMarker.isEqualTypeConstructors(other: TypeConstructorMarker): Boolean

  /**
   * Reads arguments from any KotlinTypeMarker, while getArgument only accepts a SimpleTypeMarker
   * receiver.
   */
  fun KotlinTypeMarker.typeArgumentAt(index: Int): TypeArgumentMarker
}
