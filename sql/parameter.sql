-- The one table of the library: every business object of js_base is stored as a parameter record.
CREATE TABLE IF NOT EXISTS parameter (
  DataSetID      double precision PRIMARY KEY,
  ObjectID       double precision NOT NULL,
  CreatedAt      timestamp,
  CreatedBy      varchar(254),
  ChangedAt      timestamp,
  ChangedBy      varchar(254),
  ValidFrom      date,
  ValidTill      date,
  ParameterName  varchar(254) NOT NULL,
  Value01 text, Value02 text, Value03 text, Value04 text,
  Value05 text, Value06 text, Value07 text, Value08 text,
  Value09 text, Value10 text, Value11 text, Value12 text,
  Value13 text, Value14 text, Value15 text, Value16 text
);
CREATE INDEX IF NOT EXISTS parameter_name_values ON parameter (ParameterName, Value01, Value02);
CREATE INDEX IF NOT EXISTS parameter_objectid ON parameter (ObjectID);
