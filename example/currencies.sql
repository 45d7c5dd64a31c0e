-- A few currencies for the example, valid from 2000 on; they replace all currencies there. Load
-- into the local DB (js_base) and, for RunVersion 2 or 3, into the server's database (js_base_jas).
DELETE FROM parameter WHERE ParameterName = 'ISOCurrencyCode';
INSERT INTO parameter (DataSetID, ObjectID, CreatedAt, CreatedBy, ChangedAt, ChangedBy, ValidFrom, ValidTill,
                       ParameterName, Value01, Value02, Value03, Value04, Value05, Value06, Value07)
VALUES (9001, 9001, now(), 'example', now(), 'example', '2000-01-01', '9999-12-31', 'ISOCurrencyCode', 'EUR', 'en', 'Euro', '', '1', '1', '1'),
       (9002, 9002, now(), 'example', now(), 'example', '2000-01-01', '9999-12-31', 'ISOCurrencyCode', 'USD', 'en', 'US Dollar', '', '0.92', '0.91', '0.93'),
       (9003, 9003, now(), 'example', now(), 'example', '2000-01-01', '9999-12-31', 'ISOCurrencyCode', 'CHF', 'en', 'Swiss Franc', '', '1.05', '1.04', '1.06'),
       (9004, 9004, now(), 'example', now(), 'example', '2000-01-01', '9999-12-31', 'ISOCurrencyCode', 'GBP', 'en', 'Pound Sterling', '', '1.17', '1.16', '1.18');
