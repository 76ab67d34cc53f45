// Stand-in for Firebase Crashlytics' file store under the name the merged marker code gives it (TaskIdCallback's
// marker use): the directory its marker files go in.
package app.cache

import java.io.File

class CacheDirectory(val directory: File)
