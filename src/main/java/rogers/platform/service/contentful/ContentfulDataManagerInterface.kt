/*
 * Declares an empty interface that ContentfulDataManager implements; it has no members.
 */
package rogers.platform.service.contentful

interface ContentfulDataManagerInterface {
}
